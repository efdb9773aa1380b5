/*
 * Renders one inbox entry in a RecyclerView list and passes taps on it to a listener. bind first
 * resets every view that an earlier item could have changed. It then fills in the title, a
 * formatted date, an optional rounded logo and the read or unread styling. Finally it hands the
 * item, with a Uri built from cwValue, to one handler chosen by cwType. Each handler sets the
 * status icon, the body text and the margins, and decides whether the action row shows and with
 * which label, often from query parameters of that Uri. onClick relies on the item and listener
 * stored by the latest bind, so bind must run before any tap.
 */
package kr.rensania.ui.inbox.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.InboxListItemBinding
import app.ui.hide
import app.ui.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kr.rensania.R
import kr.rensania.data.dto.inbox.InboxAction
import kr.rensania.data.dto.inbox.InboxResponse
import kr.rensania.data.dto.inbox.InboxResponseSelect
import kr.rensania.data.dto.inbox.InboxType

/**
 * One instance is reused for many items as the list scrolls, which is why bind resets views before
 * filling them. The holder is also the single click listener for all four tappable areas.
 */
class InboxViewHolder(private val binding: InboxListItemBinding, private val context: Context)
    : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Assigned on every bind and read by onClick, so a tap always reports the item currently
     * shown.
     */
    private lateinit var inboxResponse: InboxResponse
    /**
     * Read from the inflated layout once, at construction, so bind can restore the label after a
     * handler has replaced it.
     */
    private val defaultRetryText: CharSequence = binding.retryText.text
    /**
     * textSize reports pixels, so bind restores it with COMPLEX_UNIT_PX to get back exactly the
     * layout's size.
     */
    private val defaultContentTextSize: Float = binding.contentText.textSize
    private val defaultContentTextColors = binding.contentText.textColors
    private lateinit var recyclerInboxListener: RecyclerInboxListener

    /**
     * Handlers only show or change what their type needs, and everything else keeps the defaults
     * set by the reset block below.
     */
    fun bind(item: InboxResponse, recyclerInboxListener: RecyclerInboxListener) {

        inboxResponse = item

        this.recyclerInboxListener = recyclerInboxListener

        // The same holder handles all four areas, and onClick tells them apart by view id.
        binding.llTop.setOnClickListener(this)
        binding.retryLayout.setOnClickListener(this)
        binding.addLayout.setOnClickListener(this)
        binding.badgeLayout.setOnClickListener(this)

        // Reset block: each view that any handler or onClick may change goes back to its layout
        // state, so a recycled row shows nothing from the previous item.
        binding.addLayout.hide()
        binding.logo.hide()
        binding.newImage.hide()
        binding.contentTitleText.hide()
        binding.badgeLayout.hide()
        binding.retryLayout.hide()
        binding.contentTitleText.hide()
        binding.retryText.show()
        binding.pcRetryText.hide()
        binding.retryText.text = defaultRetryText
        binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultContentTextSize)
        binding.contentText.setTextColor(defaultContentTextColors)
        binding.contentText.text = ""
        binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_noti))
        // Collapsed to four lines to match the see-more label set next. onClick toggles between
        // this state and the expanded one.
        binding.contentText.maxLines = 4
        binding.addText.text = this.context.getString(R.string.push_see_more)
        binding.addImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_down_inbox))

        // Line count is only known after layout, so the check runs just before the first draw.
        binding.contentText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener, ViewTreeObserver.OnDrawListener {

            override fun onPreDraw(): Boolean {

                // Removing itself makes the check run once per bind instead of on every frame.
                binding.contentText.viewTreeObserver.removeOnPreDrawListener(this)

                // Content that lays out to more than three lines gets the see-more toggle, and
                // shorter content keeps it hidden from the reset.
                if (binding.contentText.lineCount > 3) {

                    binding.addLayout.show()
                }
                // Returning true lets the pending draw go ahead.
                return true
            }

            override fun onDraw() {}
        })

        binding.titleText.text = item.title

        // Needs a date string of at least 12 characters, or substring throws. For example,
        // "000011223344" is shown as "11-22 33:44".
        binding.dateText.text = item.date.substring(4, 6) + "-" + item.date.substring(6, 8) + " " + item.date.substring(8, 10) + ":" + item.date.substring(10, 12)

        // The logo stays hidden from the reset when there is no image URL. Handlers also use the
        // same emptiness test to choose the margins.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            binding.logo.show()
            Glide.with(context)
                .load(item.imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .into(binding.logo)
        }

        // cwValue carries a query string; give it a base URL so its parameters can be parsed
        if (!TextUtils.isEmpty(item.cwValue) && !(item.cwValue.contains("https://app.example")))
            // The prefixed value is written back into the item, and the contains check keeps a
            // rebind of the same item from prefixing it twice.
            item.cwValue = "https://app.example?" + item.cwValue

        // When cwValue is null the Uri stays empty, so parameter lookups in the handlers find
        // nothing.
        var uri: Uri = Uri.parse("")

        if (item.cwValue != null)
            uri = Uri.parse(item.cwValue)

        // Only the value "N" gets the unread style with the new marker. Any other value, including
        // null, is styled as read.
        if (item.opened == "N") {

            binding.newImage.show()
            binding.llTop.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            binding.llTop.setBackgroundColor(Color.parseColor("#f4f4f7"))
        }

        // cwType is compared with the enum names, so an unknown or null type keeps only the reset
        // defaults.
        item.cwType?.let {

            if (it.equals(InboxType.PROJECT.name)) projectHandler(item, uri)
            else if (it.equals(InboxType.SERVICE.name)) serviceHandler(item, uri)
            else if (it.equals(InboxType.MEMBER.name)) memberHandler(item, uri)
            else if (it.equals(InboxType.RECRUIT.name)) recruitHandler(item, uri)
            else if (it.equals(InboxType.QNA.name)) qnaHandler(item, uri)
            else if (it.equals(InboxType.RESTRICT.name)) restrictHandler(item, uri)
            else if (it.equals(InboxType.ADS.name)) adsHandler(item, uri)
        }
    }

    /**
     * Taps on the item area, the action row and the badge all mark the row as read and report the
     * item together with the tapped view id. The see-more row only expands or collapses the text.
     */
    override fun onClick(v: View?) {

        v?.let {

            when (it.id) {

                R.id.inbox_item_layout, R.id.retry_ll -> {

                    clickHandler()

                    // Passing the view id lets the listener act differently for the item area and
                    // the action row.
                    recyclerInboxListener.onItemSelected(InboxResponseSelect(inboxResponse, it.id))
                }

                R.id.badge_ll -> {

                    clickHandler()

                    recyclerInboxListener.onItemSelected(InboxResponseSelect(inboxResponse, it.id))
                }

                R.id.add_ll -> {

                    // The current label serves as the toggle state: the folding label means the
                    // text is expanded, so this branch collapses it.
                    if (binding.addText.text == this.context.getString(R.string.push_folding)) {

                        binding.addText.text = this.context.getString(R.string.push_see_more)
                        binding.addImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_down_inbox))

                        binding.contentText.maxLines = 4

                    } else {

                        binding.addText.text = this.context.getString(R.string.push_folding)
                        binding.addImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_up_inbox))

                        // Int.MAX_VALUE removes the line cap, so the full content shows.
                        binding.contentText.maxLines = Int.MAX_VALUE
                    }
                }
            }
        }
    }

    /**
     * Gives the same look as a read item in bind, but only on screen. The item's opened field is
     * left unchanged.
     */
    private fun clickHandler() {

        binding.newImage.hide()
        binding.llTop.setBackgroundColor(Color.parseColor("#f4f4f7"))
    }

    /**
     * REJECT splits content into a title and a body and picks a platform notice. PASS, FAIL and
     * COMPLETE show the whole content with a fixed action label. Other actions keep the reset
     * defaults.
     */
    private fun projectHandler(item: InboxResponse, uri: Uri) {

        if (item.cwAction == InboxAction.REJECT.name) {

            binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_reject))

            // Both parameters must be present and weightLen must be an integer, or these lines
            // throw.
            val platforms: String = uri.getQueryParameter("platforms")!!
            val weightLen: Int = Integer.parseInt(uri.getQueryParameter("weightLen")!!)

            val params = binding.contentTitleText.layoutParams as ConstraintLayout.LayoutParams
            // Converts 9dp to pixels for the screen density. At density 2.0 this gives 18 px.
            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, this.context.resources.displayMetrics).toInt()
            binding.contentTitleText.layoutParams = params


            // content holds the title and the body, split at weightLen
            binding.contentTitleText.show()
            // With content "TitleXBody" and weightLen 5, the title is "Title" and the body is
            // "Body", because the character at index 5 is skipped.
            binding.contentTitleText.text = item.content.substring(0, weightLen)
            binding.contentText.text = item.content.substring(weightLen + 1)

            // Order matters because the tests are substring checks. A value containing "android"
            // shows the action row, "pc,ios" gets the PC-and-iPhone notice before the plain "ios"
            // test can match, and anything else, such as "pc", gets the PC notice.
            if (platforms.contains("android")) binding.retryLayout.show()
            else if (platforms.contains("pc,ios")) {

                binding.pcRetryText.show()
                binding.pcRetryText.text = "* " + this.context.getString(R.string.work_pc_iphone)
            } else if (platforms.contains("ios")) {

                binding.pcRetryText.show()
                binding.pcRetryText.text = "* " + this.context.getString(R.string.work_iphone_only)
            } else {

                binding.pcRetryText.show()
                binding.pcRetryText.text = "* " + this.context.getString(R.string.work_possible_pc)
            }

        } else if (item.cwAction == InboxAction.PASS.name || item.cwAction == InboxAction.FAIL.name || item.cwAction == InboxAction.COMPLETE.name) {

            binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_noti))

            binding.retryLayout.show()
            // Replaces the default label, which bind restores on the next bind.
            binding.retryText.text = "자세히 보기"

            // Assigning textSize uses scaled pixels, whereas bind resets it in raw pixels.
            binding.contentText.textSize = 14F
            binding.contentText.setTextColor(Color.parseColor("#252525"))
            binding.contentText.text = item.content

            val params = binding.contentText.layoutParams as ConstraintLayout.LayoutParams

            // The body sits 16dp below the header when a logo is shown, otherwise 8dp.
            if (!TextUtils.isEmpty(item.imgUrl)) {

                params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.contentText.context.resources.displayMetrics).toInt()
            } else {

                params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, binding.contentText.context.resources.displayMetrics).toInt()
            }
            binding.contentText.layoutParams = params

            val iconParms = binding.logo.layoutParams as ConstraintLayout.LayoutParams

            // The logo margin changes only when a logo is shown, because a hidden logo takes no
            // space.
            if (!TextUtils.isEmpty(item.imgUrl)) {

                iconParms.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.logo.context.resources.displayMetrics).toInt()
                binding.logo.layoutParams = iconParms
            }
        }
    }

    /**
     * The action row appears only for a REPLY, and it is hidden again when the item has no link.
     */
    private fun qnaHandler(item: InboxResponse, uri: Uri) {

        binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_inbox_qna_reply))

        if (item.cwAction == InboxAction.REPLY.name) {

            binding.retryText.text = this.context.getString(R.string.push_check_qna)
            binding.retryLayout.show()
        }

        // Runs after the action branch so that a missing link always wins over it.
        if (TextUtils.isEmpty(item.link)) binding.retryLayout.hide()

        binding.contentText.textSize = 14F
        binding.contentText.setTextColor(Color.parseColor("#252525"))
        binding.contentText.text = item.content

        val params = binding.contentText.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.contentText.context.resources.displayMetrics).toInt()
        } else {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, binding.contentText.context.resources.displayMetrics).toInt()
        }
        binding.contentText.layoutParams = params

        val iconParms = binding.logo.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            iconParms.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.logo.context.resources.displayMetrics).toInt()
            binding.logo.layoutParams = iconParms
        }
    }

    /**
     * SCREENING and DOCUMENT_PASS share one label and FINAL_PASS has its own. FAILURE hides only
     * the label text, and the reset shows it again on the next bind.
     */
    private fun recruitHandler(item: InboxResponse, uri: Uri) {

        binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_inbox_jobs))

        if (item.cwAction == InboxAction.SCREENING.name || item.cwAction == InboxAction.DOCUMENT_PASS.name) {

            binding.retryText.text = this.context.getString(R.string.push_go_jobs)
            binding.retryLayout.show()
        } else if (item.cwAction == InboxAction.FINAL_PASS.name) {

            binding.retryText.text = this.context.getString(R.string.push_check_jobs)
            binding.retryLayout.show()
        } else if (item.cwAction == InboxAction.FAILURE.name) {

            binding.retryText.hide()
        }

        // Checked last, so an item without a link never shows the action row, whatever its action.
        if (TextUtils.isEmpty(item.link)) binding.retryLayout.hide()

        binding.contentText.textSize = 14F
        binding.contentText.setTextColor(Color.parseColor("#252525"))
        binding.contentText.text = item.content

        val params = binding.contentText.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.contentText.context.resources.displayMetrics).toInt()
        } else {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, binding.contentText.context.resources.displayMetrics).toInt()
        }
        binding.contentText.layoutParams = params

        val iconParms = binding.logo.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            iconParms.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.logo.context.resources.displayMetrics).toInt()
            binding.logo.layoutParams = iconParms
        }
    }

    /**
     * APPLY and RELEASE get their own icons, and any other action keeps the notification icon from
     * the reset.
     */
    private fun restrictHandler(item: InboxResponse, uri: Uri) {

        if (item.cwAction == InboxAction.APPLY.name) {

            binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_inbox_warning))
        } else if (item.cwAction == InboxAction.RELEASE.name) {

            binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_inbox_done))
        }

        binding.contentText.textSize = 14F
        binding.contentText.setTextColor(Color.parseColor("#252525"))
        binding.contentText.text = item.content

        val params = binding.contentText.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.contentText.context.resources.displayMetrics).toInt()
        } else {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, binding.contentText.context.resources.displayMetrics).toInt()
        }
        binding.contentText.layoutParams = params

        val iconParms = binding.logo.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            iconParms.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.logo.context.resources.displayMetrics).toInt()
            binding.logo.layoutParams = iconParms
        }
    }

    /**
     * Uses a fixed 13dp top margin whatever the image, and shows the badge area, which reports
     * taps through onClick.
     */
    private fun memberHandler(item: InboxResponse, uri: Uri) {

        binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_badge_inbox))

        binding.contentText.textSize = 14F
        binding.contentText.setTextColor(Color.parseColor("#252525"))
        binding.contentText.text = item.content

        var params = binding.contentText.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, binding.contentText.context.resources.displayMetrics).toInt()
        binding.contentText.layoutParams = params

        binding.badgeLayout.show()
    }

    /**
     * The action label comes from the cta_label query parameter. With no label, or no link, the
     * action row stays hidden.
     */
    private fun serviceHandler(item: InboxResponse, uri: Uri) {

        val ctaLabel = uri.getQueryParameter("cta_label")
        binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_noti))

        if (TextUtils.isEmpty(ctaLabel)) binding.retryLayout.hide()
        else {

            // For example, "Apply^now" is shown as "Apply now", with every caret turned into a
            // space.
            if (ctaLabel!!.contains("^")) binding.retryText.text = ctaLabel.replace("^", " ")
            else binding.retryText.text = ctaLabel

            binding.retryLayout.show()
        }

        if (TextUtils.isEmpty(item.link)) binding.retryLayout.hide()

        binding.contentText.textSize = 14F
        binding.contentText.setTextColor(Color.parseColor("#252525"))
        binding.contentText.text = item.content

        val params = binding.contentText.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.contentText.context.resources.displayMetrics).toInt()
        } else {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, binding.contentText.context.resources.displayMetrics).toInt()
        }
        binding.contentText.layoutParams = params

        val iconParms = binding.logo.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            iconParms.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.logo.context.resources.displayMetrics).toInt()
            binding.logo.layoutParams = iconParms
        }
    }

    /**
     * Same label and link rules as serviceHandler, and the row gets the ads icon.
     */
    private fun adsHandler(item: InboxResponse, uri: Uri?) {

        val ctaLabel = uri?.getQueryParameter("cta_label")
        binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_noti))

        if (TextUtils.isEmpty(ctaLabel)) binding.retryLayout.hide()
        else {

            if (ctaLabel!!.contains("^")) binding.retryText.text = ctaLabel.replace("^", " ")
            else binding.retryText.text = ctaLabel

            binding.retryLayout.show()
        }

        if (TextUtils.isEmpty(item.link)) binding.retryLayout.hide()

        // This icon replaces the one set at the top of the method, so ads rows always end with it.
        binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_inbox_ads))

        binding.contentText.textSize = 14F
        binding.contentText.setTextColor(Color.parseColor("#252525"))
        binding.contentText.text = item.content

        val params = binding.contentText.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.contentText.context.resources.displayMetrics).toInt()
        } else {

            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, binding.contentText.context.resources.displayMetrics).toInt()
        }
        binding.contentText.layoutParams = params

        val iconParms = binding.logo.layoutParams as ConstraintLayout.LayoutParams

        if (!TextUtils.isEmpty(item.imgUrl)) {

            iconParms.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, binding.logo.context.resources.displayMetrics).toInt()
            binding.logo.layoutParams = iconParms
        }
    }
}
