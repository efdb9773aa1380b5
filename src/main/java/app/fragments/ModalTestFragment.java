/*
 * Shows a test screen where text fields and buttons are used to build a ModalModel and open one of
 * three dialog classes with it. Android calls onCreateView to inflate the layout and then
 * onViewCreated, which looks up every widget and routes all button clicks to the single onClick
 * handler. The five image buttons only store a value in the shared imageData field. Each dialog
 * button reads the text fields when it is clicked, combines them with whatever imageData holds,
 * and shows a new dialog. To attach an image, an image button has to be pressed before the dialog
 * button.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.dialog.CardPopupDialog;
import app.dialog.FullPopupDialog;
import app.dialog.ModalDialog;
import kr.rensania.Model.SIModel.ModalModel;
import kr.rensania.R;

/**
 * Registers itself as the click listener for every button, so a single onClick method dispatches
 * on the clicked view's id rather than each button having its own listener.
 */
public class ModalTestFragment extends Fragment implements View.OnClickListener {
  /**
   * Shared between clicks: an image button writes it and a later popup or thumbnail click reads
   * it. It starts as null, so a popup or thumbnail opened before any image button is pressed gets
   * a null image argument.
   */
  String imageData;

  /**
   * Replaced on every dialog click. Each dialog is given the model built for that click, so
   * keeping it in a field keeps only the most recent one.
   */
  ModalModel modal;
  /**
   * These view references are assigned in onViewCreated and are only valid while the fragment's
   * view exists. onClick depends on them being set before any click can arrive.
   */
  Button basicButton;
  Button basicStackButton;
  Button thumbnailButton;
  Button thumbnailStackButton;
  Button popupImageButton;
  Button popupStackButton;
  Button popupFullButton;
  Button popupCardButton;
  /**
   * The text inputs get no listeners. Their contents are read only when a dialog or image button
   * is clicked, so edits take effect on the next click.
   */
  EditText titleInput;
  EditText subTitleInput;
  EditText descTitleInput;
  EditText urlInput;
  EditText imageUrlInput;
  EditText confirmInput;
  EditText cancelInput;
  /**
   * These buttons select the image source for the popup and thumbnail dialogs and never open a
   * dialog themselves.
   */
  Button image1Button, image2Button, image3Button, image4Button, image5Button;

  /**
   * Fragments need a public no-argument constructor because the framework re-creates them by
   * reflection, for example after a configuration change.
   */
  public ModalTestFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // No state is restored or prepared here. All setup waits until the view exists in
    // onViewCreated.
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Passes false for attachToRoot because the fragment manager adds the returned view to the
    // container itself. Attaching it here as well would add it a second time.
    return inflater.inflate(R.layout.fragment_modal_test, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Every widget is looked up from the view that was passed in, which is the one inflated above.
    // Each button's listener is set right after the lookup, so no button can be clicked before its
    // reference is stored.
    super.onViewCreated(view, savedInstanceState);
    basicButton = view.findViewById(R.id.btn_basic);
    basicButton.setOnClickListener(this);

    basicStackButton = view.findViewById(R.id.btn_basic_stack);
    basicStackButton.setOnClickListener(this);

    thumbnailButton = view.findViewById(R.id.btn_thumbnail);
    thumbnailButton.setOnClickListener(this);

    thumbnailStackButton = view.findViewById(R.id.btn_thumbnail_stack);
    thumbnailStackButton.setOnClickListener(this);

    popupImageButton = view.findViewById(R.id.btn_popup_image);
    popupImageButton.setOnClickListener(this);

    popupStackButton = view.findViewById(R.id.btn_popup_stack);
    popupStackButton.setOnClickListener(this);

    popupFullButton = view.findViewById(R.id.btn_popup_full);
    popupFullButton.setOnClickListener(this);

    popupCardButton = view.findViewById(R.id.btn_popup_card);
    popupCardButton.setOnClickListener(this);

    // The text fields are fetched together. The imageUrlInput field is only read when image button
    // 5 is pressed, and the others are read by the dialog buttons.
    titleInput = view.findViewById(R.id.et_title);
    subTitleInput = view.findViewById(R.id.et_sub_title);
    descTitleInput = view.findViewById(R.id.et_desc_title);
    urlInput = view.findViewById(R.id.et_url);
    imageUrlInput = view.findViewById(R.id.et_image_url);
    confirmInput = view.findViewById(R.id.et_confirm);
    cancelInput = view.findViewById(R.id.et_cancel);

    // Each image button sets imageData to a different source in onClick. The last one pressed
    // wins, and its value stays until another image button is pressed.
    image1Button = view.findViewById(R.id.btn_image_1);
    image1Button.setOnClickListener(this);

    image2Button = view.findViewById(R.id.btn_image_2);
    image2Button.setOnClickListener(this);

    image3Button = view.findViewById(R.id.btn_image_3);
    image3Button.setOnClickListener(this);

    image4Button = view.findViewById(R.id.btn_image_4);
    image4Button.setOnClickListener(this);

    image5Button = view.findViewById(R.id.btn_image_5);
    image5Button.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Dispatches on the id of the clicked view. Because one listener serves all thirteen buttons,
    // the case for each id decides which fields are read and which dialog class opens.
    switch (v.getId()) {
      // Uses the six-argument ModalModel with type, variant, title, description and the two button
      // labels. It has no subtitle, image or URL, so neither imageData nor those text fields
      // affect this dialog.
      case R.id.btn_basic:
        modal = new ModalModel(
            "basic",
            "default",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString()
        );

        // A new ModalDialog is built for each click, so text changed between clicks shows up in
        // the next dialog.
        new ModalDialog(getContext(), modal).show();
        break;
      // Matches the basic case except for the variant string "stack". Both go through the same
      // ModalDialog class, which receives the variant inside the model.
      case R.id.btn_basic_stack:
        modal = new ModalModel(
            "basic",
            "stack",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString()
        );

        new ModalDialog(getContext(), modal).show();

        break;
      // Sets the image to an empty string rather than null. After this, later popup and thumbnail
      // dialogs receive an empty image value instead of the initial null.
      case R.id.btn_image_1:
        imageData = "";
        break;
      // Stores a fixed JPEG encoded inline as a data URI, so the image content travels inside the
      // string itself rather than being referenced by address.
      case R.id.btn_image_2:
        imageData = "data:image/jpeg;base64,/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAkGBxISEhUSEhIVFRUWGBcVFRYXFRUVFRcVFhUWFxYVFRUYHSggGBolHhUVITEhJSkrLi4uFx8zODMsNygtLisBCgoKDg0OGhAQGi0dHyUtLS0tLS0tLS0tLS0tLS0tLS0tLi0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLf/AABEIAKgBLAMBIgACEQEDEQH/xAAcAAABBQEBAQAAAAAAAAAAAAAFAAEDBAYCBwj/xABAEAABAwIEAwUFBgUDAwUAAAABAAIRAwQFEiExBkFREyJhgZEHMkJxoRQjUpLB0WKiseHwcnPxFTOCFiRDk7L/xAAbAQACAwEBAQAAAAAAAAAAAAABAgADBAUGB//EADERAAICAQMCBAMGBwAAAAAAAAABAhEDEiExBEEFIlFhEzJxQpGhwdHhBhQjM3KBsf/aAAwDAQACEQMRAD8A8Yapco5JW9PM5repA9SiGI4eaD8h6A+v/Cvqw6ktimxqPYJT7R2WBp4IM1bP2fWXaPcY6KrqJacbZb08dWRIFYvhLy7Ruio/9LqDdq9LxOxynZDLijpssWPq5bI2z6WDtmCNudoVe+qMaIGpVjHryHFjT80BK6S3SZzpbNomZWgzCK4Xf0Wk9oD5IKnCarEDRvKbnaCBOkp7i7aOQJ6IIFIx8a8+SZMRqwncNcYzaDmANp2zHkUrmyDHBxbpvHh1lOKrnUz7p2mDJ18AN1PhzRUBpP7rvhJ01/CUzpFSbfJSvrbSQ0ADTTmh4pddANz/AJzRyvYVKczsDseZ/VVXsa+J0OsjYTqUGk9xk3HZg50fCPXcpmMM6Tp05K9SogE84B9SNlYp2ucQ0H90teo99kVqWK1G7w75gT6o1aX7ag2APMQECubN7dS0gdYXDGFpBBRUiSh/oM3VxBiAqVWpPJWxTD2hx0Ko1G6qSXcbHPaj1v2XYWypbuJa0nbUArNY3bCnc1Wlo0d08Fc9nvGdGzpltUnx0MxyI6/JWMcxK3vq/a0TEgB2kTHgeakIvU32KcktkjNVmN6D0Q+vhmsgaLS3+HaiFzd2pZRNRwgBO0CMjIXNCNIRe5wug2zFYP75A6RmPwgdR+hWexDFHPOggIe65cs2ZamtMmqd7Ln2NWGWlPVG7X3e4RZsrVLDHVKTqgiGzp1gSUJo3XIrUWtN7bZ5ae6QZ9NVZFpiTdJV6mSqBWLWnmBCir7q9Yd0T1Sp7jtPsQCjAXJonoib3BxGVTCnpsllLSPCDmCrSgZ2T3xA0hH7G1zHZDOILIMdO0qqOZSnpL54dMNQIYE0KdtPRRkK8zHNJ5BBG4II+Y1ROviDrioC75IUFbw5hztMaShdIkVckGriya2PFet+znA6fZCoBqRqvM8YHdb5L1j2Yl/2dskRC5+duUI2+50FUXKvY7x2gA+CshxPcijTJI5LUcbWb6talkdlAcC75c1m/aw6g22a1kZ5G3TxWXEk5pe/5lzlUL9jx24qFzi48zKjXTky7hxmJdU6ZJgLkBaDBsLmHHZHgCVugZcWWRsuO6pHwR7ipsZAPFAgEt2M1R3RrubsSFeZckxmI9II8YT0bMmBDdehE+fii9rhjYAJaT0nUDxVqtFDafYv4RisRTqgPZyJgEDwKMV+EGVxnpPH0UOE8MseRJJ6ACV6dg+EtYwNGkKnJNLguxwfLPNrHgLXvu08FqbPhOjTADRJ6kLYGyAhOKQCzucnyaoqK4MhiPDtMtILdF5VxXgv2app7jtvA9F75cUpWO4zwinVoPDyG8w7oRsmxyrYWa1HklG6hvgfULl8KrUaWy3pp6LuhWnuka9VquzKlpPUfZlwha3rHmsJLSBuRuOULjjz2fHDmG6tqxNMEZmO94AnQh3xBYnA+KLmycXUH5Z0IIlp6SFYxvje7u25K9TM3fKAGtn5DdNT1WnsVPiqNBwzjTa7m03+8rPtBvWw22bHV36BeaUK72PDmEh06EI/2Zf3qjiXnclCcqRZixNy9gddW4AQqtTWjvGd1Z+4ZruqFwbJopuCMYdijhTNHkf1Qp4U2HgF4B8kE6KHG3R3ejvKzbOJZlVa+YWvIKN07P7gO5qOajVlig5N+xVs25d0cw9gcDAlBwIABXqPsiwy1q9p20E/CCYB6rN1GSkvqasUVFNvsAcLtxMkRCB8S0u3k02nuFeqY1Y29O5y0SC3mJkA9JQPHHUaLXEgAEeHisWDIvjVW97b7fuacybxWuK323/ajyNh5KnUfqr4IJcfEobV3K7RynGlY4RG3ufdHQoapKDtQpVgi2uDUYnXljStjwpxSbe2bosBcVO6FNbXncyLPPCpxSa7mpZdMm/Y32IcTlwL5gkaLzbiDFX1nd4yApcTrGBBQOq6VMPTqG4mbO5qkMUwTLphWpGUnt6E6rb4TS+6CyeHfSVrLO4ytSyZbjirsC8XU9GHxI+izQOqLcSXRfUE/hB9dUJhRIWe7CNpcTDSfn4+a1OENBgaD5LFUtEawm8IcBO6dvYpSpnsWA0R8Py+n91rranAhZrhNn3TXHciT5mVrKSxN7mzsIqF6r4rjVGgO8/XkBqSegCpW+Iuq65C0fxbqUBE97XDWlx5CV59jlZ1V7TVBcXT2NuDGaPiqO5Dw3P0W7xGiXMWbucADqwuO8Xj3QT3BoBt5JoUuSO/s8nkOOUX9o5z6eQk+7GggDQeRCrYXRzP8l6zjvCPaUHkmahOcHxiI9P0XldBho1mk6CYKvhJMqyRpixGzLTMKi1hJhegPsW1aegQPDsODbgh405J9WxXGNsp4Nhh7RpcNFqL+2aAPFTvoNaJCo4ndtkNcqJNyZtxRUU0Dq9IOJA5IDfWuVaCWA6FB8WqSUQzSYGepcMLRUBdsFC9TWjGGcxhAo7pkmKVQ6oSNtgi4sq7GMc8EMOoQGqBmgbLfY9iofbU6egIAnyCNJbBi3Jt/eZu7qCUTwS9LGOLTCC1ajTE7KHtyJDdkZYk4qwrM1Ol95tLTHz7xOoQTivGH1g0E6Idb1DlVS8qclnj0sI5NZdPqZOGn1OaDtCqdQ6qzTOirFajIxyu2bhOWroNRFL73d0Lu3cBqqrnaKOpXhNQdVnd/dSdFSJTEykgK2JO0JgumogLlk4yBymVo6VTurM0nQjFnXnRLIsg6AuIE53Tvp6AQFWaiONwag+WqoZUwjJqZB3/AKIphtAF7QCd9yo7CwD2gxlj4nEgHw2hFaNqwAdmQT4GU17CPk9owBgFFuXaAPRXrkOcIz5G8yNz+yzfAd/nplk+7otXWsRUEEkT0WGSptGyDTRhsXx2nScfs9LM+Q01ngu1nVrPIzOg9Ufse0Dmte7MSA4gCC2RMH9kStsC7JuRh7skwQDqdz81Zs8PDDJ1PX9kzaapInDbuy2LcEQUPqsyGD5Imav38N2V+JqtI20h3OKc4fEGcRvj0lUtmi7ULHhmIUOO8nfdZ3Ux5FtkdkQWn9UdaeWTTqxbFxBNOIkhaWz+GRA9OUAAg/tAmLlhq29E/2ru0jr0G4B/WmWIXm1W1L52kHyW88UvA2ZHGSKhcEVj2i57A45dMx3zr1GzthZVZ+lgPoMwVBKu7TwvXK3G0PBHOoE8bo5G1UE5pTMSAi93VHErpn6pNOYyysOcHkojUVS6eN/NRVyvb7ZLKs+yp6VZznO5TFH6q4wWpx1Xt1MhmhTTRZy6xwtYfDvYY9FFLkGdaNe/e9xJRC+uk8qnZFa7DXDw4CpTf4HhXEPbeFm0qhuGcmQhAwuq11K1Y0/wD/2Q==";
        break;
      // A second fixed inline JPEG data URI. It is handled the same way as image 2 and differs
      // only in content.
      case R.id.btn_image_3:
        imageData = "data:image/jpeg;base64,/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAoHCBUVFRgVFRUYGBgZGBkYHBwZGBgZGhocGBoaGRoaGhocIS4lHB4rIRoYJjgmKy8xNTU1GiQ7QDszPy40NTEBDAwMEA8QHxISHzQrISw0NDY1NDQ0NDQ2NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NDQ0NP/AABEIARMAtwMBIgACEQEDEQH/xAAcAAABBQEBAQAAAAAAAAAAAAAAAQIDBAUGBwj/xABBEAABAwEFBAgDBQcDBQEAAAABAAIRAwQSITFBBVFhkSJxgaGxwdHwBhMyFEJS4fEjYnKSosLSFYKyJDNTdKM0/8QAGgEAAgMBAQAAAAAAAAAAAAAAAgMAAQQFBv/EAC0RAAICAgEDAwMCBwEAAAAAAAABAhEDITEEEkETIlEyYXEFFCMzUoGRoeFi/9oADAMBAAIRAxEAPwDNlIU8QnSE4Q4jArFntBYopCW8onT0SlRbpW598GeC0KtvcWjHIrCv4qT5xRXrYuUW+DQtNqeQRJyWc97jm4nrKRzydU2Cqk7LjFxQ0hLCUhIqoMVs6LVsrnkZ4LLC07LXgQcMPeSZice73PRl6tZOy8atmjZuiZK0htggQAsM25u9J9vZvWv+C/Jxe7r14N3/AFl34UN2rObVgm2s3pPtjN6n8IuL65/VZ0v2pjswpGU6R0C4+paZMAnmpKUn7zuZS6T+k3bjHumdiyzUdzVIKdIblyTRxPMp17ieanpNgR/UIQdRTOr/AGY3JfnM0hcmanHvTTaIxLu9U8VeRsf1Lu4gzp7TaWxhCFy4tQOvelVqGuQZ/qE069NnPgpQ5NhELGjrPY6UpKbCWFdlUCWUiVS7ILeS30kJYUssSUJ11Pp0ySAMyY5qWVQ+zWdz3BrWkk6DNdFR+HqjmyRdBxN7ANHYcd/LKFZ2fZYDaVAkF7b1WpubMNaNRME7o3rH+NdthobQY8dCMwQ4ng6ZHVCS53wPjCuSptOzto/UWkTHRcDvyMwfJZra7HfS4H33rmq1tOOJxVQVzPeopSClGPB2aCszY9vvi449Ib9R6rSTU7RnlGmLPFPbUcNVGiESbQDinyib7S/8Sa6s45lRwiFffL5KWOC2khzqzjhKQ1CcJTYRCpyZFGK8CAoSQhVbC0ASoQqCBKEoCc1ihBsJwantYus+F/hxtVrqlYEs+lrQSJOrpGminBDkricGLpbZ8MPvH5IviRhk5s5cCOPMBbmyPhVlKH14e/MN+4Ov8R68OtRtItRbOc2d8K161O+LrAfpD7wLhvwBgbt/erLPhSswSXMLgcGAzeHFxgDqXZ17S7RcR8RfEL2uuteWNa4NcWmCXXXEgHcIjrSHku0jRHElTZ2Ngsga0zAe4CcjBAywwK8v+Mdh1Q8mpdAODXgENInAOIGBxXqotTC660guGcadqrbRaHNLXMLwRBbAM8zCB/YYudnz9b9lVqAl7Og7J7ekw7ukMj3qhTdiepw5tI8/Fexv+Gnm98q8xrgZY+65h4S0nvB6wvNfib4dq2R94tF0kxBns3wijJ+QJxS4Muz1i1weMwcffvNdlQrB7A4aiVxLSMHDI/oR73LptiVegW7j780yL3QmUbVmohEITRQiEIUICEIKhBEIQoUMBTwoGuU1NRIuyZjFp2DY9Wr9DC6IxyGPE4LY+E/h0Vh8yqDcEXRleOuO4Yd69AYxrQAAANwQuVBKN7OCsfwfWvt+Zdaw4uIcCRw6zvyXYvDWMaxohrQABwHim2u3XcBn7kD1y6ys+rWLjJPZ5e/0uMXLbBlJR0h9C1OaZGR8/fonWra1Njb1V1yTGIcZMTAugrE2rt2nQloF9/4ZwaT+I6Hv3rj7ftSpWdL3TGQGDW9QRSipFwm4o6ba/wAVNLbtAGTm9wiP4Rv4lchtSzF9Om2SC+0MEjEiGucTrvHJNvq3tKqaVmY8fWb7mH8ODWX50ImAdLxOYSMiUY6HY5OctnoNGyWhtoqOc8OpuLbjYa0MxJOTZOF3M5zkp9r2V1Zj6bXuZeF0ubIcBIm6QQQSJE8VZstqbVp06zcW1GNeP9wBIUbq5LouuGWJiMcxnMjzQJIbbZR2Zsj5IbD3m6wMIJwdH3nA/e4iFifH+yjWpMLfqDxnljoeS7GZWZtki4S7ICeSuWkRbezw3alkewlr2tABLQWTBI3TnBkHjIT9j1brxMQ4ROmOR8FHtv4jdaXs6IaGF4gfS4fddjjMXpGWUKvZnwY0JkduKqNrkqVN6Owc0+/RNvKOjUJaDujHwSufK0x4MktMdKW8oryLysokvIJUV5LeUJY+UKO8hQqxraL/AMJXQ/C2wX2ioC4FtNpBcTrrdHE+C6JuzGLqqNNtNoa0AADdwxJTMyjFe3kz9Lmllb7lSRZptaxoa0ANaIAGgGgUVWsMz7CzfthMAnERuzAJ6s4UNW1NGZnL9fRJWN2a3kVCWoyfPDACTzGPVOqoWup8tjnnC60ux/FBDW8ZJaOxXqFdjxLCCd0id+I3Y9qr26nSeGhxeCJybLZ3nsGCetaZnm3TlHbPM3ueSSQ4k4kkGSTmUyHfhPIr0L/R2RIIISf6Q1MWKL8mOXV5IunH/ZwNMkYkHDHLdkOpdXtHZBfTAe67doAk5kG9fcOuPBarNkMkSrrbC2q4Nc+7fc5xGrmhsFo/CYIPYsnVYlSp2dHoOoc23JUYexdgWh9hp0nvLWC89ovvYIeS4NcW9J0ScMAL2sLApMtditlOzGq8Mqlt3pGoyHG7Lb40MSMD3FeqUNoUHPNFlamXsaJY17S5ojCWzMRwVfamzKdV1J5HSovvtI3lpaR1Yg9bQlRdKvBrf1X5Cm4hoBMkDPKeMBcr8Z2tzqFRrD90yeGq6OsCRuCwfiGzg0HtGoKTJ3wNivk8HZgWk6+avtdED3mq1voFhIObT3T6J7TeAIOMJvKE8M6rZlS82NR4HJWC47is74VtQbVbeyPRdwmAD1THNemDY7eC14IKUds53WdRLFJJK0zhYOgPJBDtx5Fd63Y7Up2Q1O9GPyY/30/6f9nn15F5d27YreCadiN3BT0F8k/fv+lnCl6F3J2G3cOSFPQXyX+//wDLOgpMkgbyBzW9Wbh3e+9ZOzx02+9Fs1BKz537kjZ0UV2NnNWqzkHmO+DH83cs97Cc49h2/s5Lo7VTBz3zz+rTtWa+zjX88AQU2GTRc4b0YwskGWm44GQRod3Hd2cUo+aI6biIjE+YGfvVaTqY5Hyb6ymvb+fAjPzP+1N7rF1Q2xPIPSOBz8Z8+K1W2RzhILXDgfVY1ofdacpOG7PE9evIJlmtRZEGN+7Dh67uKFxk9xKcYN+417dYnim8gAEMfGOt0xCZTBvNeIuNa9ridGm64nPPokKzbdo3qe50AxwIJ9Fy22No1KdifTYwuuBrHOBaAA4C60g4l2Q6iJOMBDUmvcPhCMH7Xxsy9l22nU2iyuWdIPuMu9FrWuY5jpAzF3IcF6T82MRjEngeC4P4F2NepfaM8wyRqfqMHdgP5l1DC4ESdfGI8ufBB6cb0x7yuuCe0U3OZeYMdR2wY5FYNre94gge/wBV1dhpgNmSZJjGYn2VV2hsy90mDHDDiNykOxOpIGbyUnFnkXxB8NPeXPYAeGpXF0dnu6QBhzTBY43XDGIAP1Y4Qve32Ug3Y3js0mchryWdUs9mbUB+W19WPqui8BpEY6a6J7wwf0iVnmvqPNdnfD1uEPZQeQQQcgYIyIMHlwXqOxrS97G/MZcfq3iMDnkeHlitGiHRJbdHZgOWCmtLZaXR0m4zwG/v9lVGKg9C895Y8bRFCWEjTKcnnOoaQkhOQoVQ1CEKyieg+64EaLbvyJGRBjksEK3ZLTdwP0+CzZYXtG7pcyg+18Mt2k90x2Aqi5vbpyMeEclfeJxBz/P1VVw/L+k+KVE3sqOE5tOmXF2PgFCWyOOH9X6K29vj5uPkqlarcbliboA3kN8pTo74EyRnWx0kAH6fE4nHq8FXuS4DX1wE9ZjsClg9Z59+7jqloU+mzXpNn+YCVpWkZ3tmhVbyw7hJ8uayto7GdXewl4uNIwJPRIOJaMiTqTGS3atL3u4++G5SUqcD3p771ncrQ+KaZJsmm2kAxohuUdZmTxknml2lZg3pA4e8veqWnTLnQPf5KfaHSIYOHPH0SeJWO5iV7DayBlIx5+8E+tbnggYCf1TrTSDIaNAI62jHmFmUq/zr13ANLmNJODi3An+YdyNRjL3UA5Sjq9kO3dpvuta363ktbhvwvcYF48eCrWKm1jYEyTJJPScdSS3Pqxjgm07I91Rz6oIDBcaM5mC524zgB2rREyYjdEY4aDzKd7YqkZ/dKVsZSeCZBJkwMgTxyyA49av0QCwje08iDColxn3iRkOqSOsq9SwY46BhPdHgAlyGxKVn3HT3761KmMGPYpU05tDCiEpQiKGQhOSqFUATgkCVCEiWhXLTw3e8lduBwvNy/T0WcpKFUtMjtG9KnC9rk1Yc7j7ZcE1VmvvI+q560V77zAMN6I3HQmRv74XS2gB7DdzIOWYkQuesVlqNJD24BsgjIkERiI8FMTSTb5NOTdVwwZS7/PDwT7M3pA7oPZPl0VZNOOYHYBdnmm2ZmI7O7A+AKa5aYvt2jUezx8Mkhwz9+/ZU7woXs17d2ufAeiy2aWi3YW4E65e/einpWcNM5lRWGIPvq98Vae6BKVJ7GxSo574st4pUnu+81st4lwIHbKpbHpfJszGvIJawFxwzIknmqHxDUNW1U6ObGEPdniQTdGHbz4LftTJYWgYlrmjPMgxn5LX29sEn52ZW+6UmvBHYbcAyXAGSMTpmM+DvFWK4YTIkHVupA3cMcSuSr2lwsb3sxLSx8cWvaYO6WrZp2i/RZUacYblqDkSreKna+aAWW1T+BXfVhG6cogeGIw4LRY3oRH1A4f7e7AhZFkF52/HLr9cewnctWk/p3cIaAOJOLieqbwQ5FWiY3eyBgTkJUxGGhhQlKRGAIUqEKEHJUIQhgnBNTgoWhWkjIwrALi0k44jux8lXAWtZ6cMAOvmkZWka+ni5Mw64jsEZboEcySizfVlnkdDpz0WhbbNGLcpPeQR2KpQp4ifeeHeVFJOI6UWpGoKcpHADDu54k65FWGNw61Wq09NMuzXkBHakXbNFaFsjoceMdsAEnvVqueiVm0g4kRhiXaYdJsdwK0HPjtUa2RPRxj7GRaS92uWoOEYZ7luOfgIAgajh2x4KWvZRMjLTh6jgorhHD3vPgVoc+6vsZ1jcb+5y1JwZVq0KgBa8uwMgOY/pCOcTwjctO0sZQs5a0mDAaDnMzuz7sArlv2a2s0B2Dm4tc3AjsyI6iqVDYLrwL3l93IXboHEzqnKcZU26+V8iXCStJf8ACbZdO6wuMSBOO85c8B1KdtRtJhe9wbl0nENlz8BnkSScFcNJoAaQLogxnj565/kqtvLnw0XLkYtc29JnA57vFIcu5jHFRhtiMqA4gynqOlTDRAAHUAByCkTkYHXgaUJSkVgiFCChECPCVIEoQjECUJE5qoJIloMvEDetmMgs/ZzMSdwV9hn32rJldyo6PTRqN/IyowEcFmCn0gBqfWO3BaNpdA892CoMwcDxCqN0MnyasZBR2jBpPA+Cl1THiffFANZUpC6YA0HdhzklI+vBLXYA4qVzox95kErOtFQuMEDz0B7IlHFdzFyfai4DORBHBBZ795LmqtKJIkEgCRgcRTGYx/RQvdUJIvvj+J2+YE75aOaesN8MQ81co6SvVY0dIgdvuVz7NtvfXdTEMax7IAzcDnePkkslnMycTgZMnkD1ZrJDblpdxIE9UH8k2GKO/IuWVuvB2Fko9FwJwOIOuPVlEx2FQNZBJvEyZGAEDd1Kag/oTr/lifMJiXFbbYGeWkkIhKQkTTKIUiChQEQoQUIgRyVIlQhigpwKZCe0KmFE1LG2GTvk+ilsxkJH9FoHCPJNsRwI6u8LE92zsQXbSC1uEQqdPMdY8j5qa1Ok9Xd1KuwwRwPvyRxWgJP3GuUx3n5hOcorxw3Ynl+aUOYVGSPfuFj2hsHqy4Hctdz/AA9T5rKtJl0+8CNe0pmMVk4KbgDB3lvm7zHJR0aeHvDADIZ5ZKVzcB1f2tAPepKbNfTs7oHUFoukZ6tjWsujdrjwzgDL0XNbSYWvL+Pn+S6eqY/Tqx3nNY+0qMtcd2PIkkd6ZhlTF5VrRqbOqXmxvE9pJjwCmlZewa3RDSfpw5ZHsPitWqOkevxxVNVJoXk3FSGyglCRWZxCUSgpFZQhSpClVgiylCaEsoQkOU1mEuaOKhCubOHS6gUE3UWOwrumkWa9TEjcfKU+xHA9ngq9U9I9ngPVT2MdE9Y8lla9p1E9lescfeSjGfvRTWikc44/0j81Az6u0+Z8yijwDLk125DqChc+PDw8yptOxUquB6j6JaVjW6JHuEdmiz6tOCezq4OHPuUtTr3d2HjioHPMd/8AcBzhMimhUnZCW4js/wCQ8gFJkOQwxJjcmHCY9xe9ApHDQdWEdQA3ZFMYpEFXE4buvGDA4nEz2KB7Ab43g+J/JWHkgj+E+Onqo2th+Wn9zY7gOaNOgJIxNjvLXuadDHLAjuXR1MmnePBYW0aYp12vGTxB69/mttjpbO4+Jd+SZkdtSXkRXtcfgaUISEqGYQoSEpEQNgShIhQoehWKjGtHuVSqVCDlghi7GSi48kwVzZ319hVIFSUqpaZBgoZxbTQeKSjJSZp2mkZJHvL0Kj+0hrSAQXcIw0VZ1oDvqB6wfIqJ9KQbpnhry95pCh4kdBZoy2iIFzng3iYxzKW32p7MWEE9EAOEglzhB35NeimLovSR7j31ploYTVYyPvXuxogd9/mrlyFH5Ndm025OBEOayQJlznOYBzaUPtbHEC+3EuA62EB47CDKy7K8S15+kOqVz/C1hj+qoeSgpdH5d7BzbK+o7+Kq4OPe13MpKQ5vRffamQHB4IIYQQCfrddYRwLlC61MBGLsXmmOj95okjPLoZqvYrPgxv7ljH8j3v8A7UjWD/pz+KpaK2eji+O6oEae6AcdWTMrMMQ8YyBOElhDXROf3uambhA95AeZKx7KZNE/v1jzc4p1hc4Gi0Ehp+ewt+6S18CRvEEdpTAO34NBxMjuHIgdzP5kjXDP2fp5TAKqULfeZTc9paXyOiJaHDQ6gSBv+lXGPDvoIIBjA6tJwO7ciAaZT29QNxrsy13OQPMKxs10sI4ehnkB3qxbqd5jhGUHrgyquyBgRwPp/aUadw/DFTj7n90TJClTZTDA2BKSUJFALBCEKyqHuezQjEfxBUqTC7Iz2GD+A+RC36BrWvTuBZyS1kX4GjZQq+k55p1qLsgyO70uJcIx6EZ7o3rR/BYgSfvVB6GeV4epC23H7Y1wbXq6HZzf1EfOVc5eGvKZpHjE+cfqU9UkZeEOSNnLkIuy+TFqjYfJQ2Z6S+jGoMmbPA8rsRvmOP7GL//Z";
        break;
      // Stores a fixed web image address instead of inline data. Whatever dialog later receives it
      // gets a URL string, not encoded bytes.
      case R.id.btn_image_4:
        imageData = "https://pbs.twimg.com/media/DoUq3rFUcAAgPfn.jpg";
        break;
      // Copies the image URL field at the moment of the click. If the field holds "a" when this
      // button is pressed and is then changed to "b", a popup opened afterwards still gets "a"
      // until this button is pressed again.
      case R.id.btn_image_5:
        imageData = imageUrlInput.getText().toString();
        break;
      // Uses the ten-argument ModalModel, which adds the subtitle, the stored imageData, the URL
      // field and a final string. The card and full popups both pass "full" as that final string
      // and differ only in the variant and the dialog class.
      case R.id.btn_popup_card:
        modal = new ModalModel(
            "popup",
            "card",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString(),
            subTitleInput.getText().toString(),
            imageData,
            urlInput.getText().toString(),
            "full"
        );

        // This is the only case that opens a CardPopupDialog. The other popup variants use
        // FullPopupDialog or ModalDialog.
        new CardPopupDialog(getContext(), modal).show();
        break;
      // Builds the same ten-argument model as the card case but with variant "full", and opens it
      // in FullPopupDialog.
      case R.id.btn_popup_full:
        modal = new ModalModel(
            "popup",
            "full",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString(),
            subTitleInput.getText().toString(),
            imageData,
            urlInput.getText().toString(),
            "full"
        );

        // FullPopupDialog is used only for this button. The model it receives carries both the URL
        // field and imageData as they stand at this click.
        new FullPopupDialog(getContext(), modal).show();
        break;
      // Popup type with variant "default" and final string "image". Unlike the card and full
      // popups, it is shown through the general ModalDialog class.
      case R.id.btn_popup_image:
        modal = new ModalModel(
            "popup",
            "default",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString(),
            subTitleInput.getText().toString(),
            imageData,
            urlInput.getText().toString(),
            "image"
        );

        new ModalDialog(getContext(), modal).show();
        break;
      // Differs from the popup image case only in the variant "stack". Both pass "image" as the
      // last argument and open ModalDialog.
      case R.id.btn_popup_stack:
        modal = new ModalModel(
            "popup",
            "stack",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString(),
            subTitleInput.getText().toString(),
            imageData,
            urlInput.getText().toString(),
            "image"
        );
        new ModalDialog(getContext(), modal).show();
        break;
      // Uses the eight-argument ModalModel, which adds the subtitle and imageData but no URL.
      // Editing the URL field therefore has no effect on thumbnail dialogs.
      case R.id.btn_thumbnail:
        modal = new ModalModel(
            "thumbnail",
            "default",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString(),
            subTitleInput.getText().toString(),
            imageData
        );

        new ModalDialog(getContext(), modal).show();
        break;
      // Same as the thumbnail case except for the variant "stack". It also uses whatever imageData
      // the last image button stored, or null if none was pressed.
      case R.id.btn_thumbnail_stack:
        modal = new ModalModel(
            "thumbnail",
            "stack",
            titleInput.getText().toString(),
            descTitleInput.getText().toString(),
            confirmInput.getText().toString(),
            cancelInput.getText().toString(),
            subTitleInput.getText().toString(),
            imageData
        );

        new ModalDialog(getContext(), modal).show();
        break;
      // Clicks from any other view id are ignored. Only the thirteen buttons registered in
      // onViewCreated reach this handler with a listed id.
      default:
        break;
    }
  }

}
