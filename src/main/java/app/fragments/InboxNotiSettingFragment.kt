/*
 * Inflates a fixed layout without attaching it, because the fragment manager adds the returned
 * view to the container itself. Once the view exists, its button starts the intent that
 * IntentFactory builds from this fragment's context.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.IntentFactory
import kr.rensania.R

/**
 * Overlay of the inbox shown when notifications are turned off; its button opens the app's
 * notification settings.
 */
class InboxNotiSettingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inbox_noti_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws at once if the layout has no such button.
        view.findViewById<View>(R.id.noti_setting_btn)!!.setOnClickListener {
            startActivity(IntentFactory.createNotificationSettingsIntent(requireContext()))
        }
    }
}
