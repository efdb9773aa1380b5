/*
 * Shows one BadgeDetail in a dialog and routes its second button by whether givenAt and link are
 * set. onCreate fills the icon, name, content, optional date, project count and how-to-get views,
 * and picks the btn2 label and the btnWebview flag. onClick reads the same fields again to choose
 * between opening the link, opening PointPageView, restarting MainView or just closing. show()
 * closes the dialog at once for a badge whose id is 0, and the constructor's context doubles as
 * the Activity that starts the next screen.
 */
package kr.rensania.ui.badge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import callback.OnCompleteListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.gson.Gson
import app.ui.IntentFactory
import app.ui.hide
import app.ui.show
import app.binding.BadgeDetailModalBinding
import kr.rensania.R
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.remote_config.BadgeControl
import kr.rensania.network.URLManager
import kr.rensania.ui.main.MainView
import kr.rensania.ui.point_page.PointPageView
import kr.rensania.util.RemoteConfigManager

class BadgeDetailModal(context: Context, themeRes: Int, badge: BadgeDetail)
    : AppCompatDialog(context, themeRes), View.OnClickListener {
    private lateinit var binding: BadgeDetailModalBinding
    private var btnWebview = false
    private val badgeItem = badge
    /**
     * The constructor's context must be an Activity: the cast runs when the dialog is built and
     * throws ClassCastException for any other Context.
     */
    private val activity = context as Activity
    private val mContext = context

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = BadgeDetailModalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no givenAt, the date row is left as the layout has it. btn2 becomes a confirm
        // button when link is empty and a go-to button when it is set, and both branches set
        // btnWebview.
        if (TextUtils.isEmpty(badgeItem.givenAt)) {
            if (TextUtils.isEmpty(badgeItem.link))
            {
                binding.btn2.text = context.getString(R.string.common_confirm)

                btnWebview = true
            }
            else {
                binding.btn2.text = context.getString(R.string.badge_will_go)
                btnWebview = true
            }
        } else {
            // With givenAt set, the row shows that text followed by the common_get string, and
            // btn2 leads back to the main screen.
            binding.dateLl.show()
            binding.dateTv.text= badgeItem.givenAt + " ${context.getString(R.string.common_get)}"
            binding.btn2.text = "${context.getString(R.string.work_go_project)}"
        }

        binding.ivClose.setOnClickListener(this)
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)

        // The icon is a path appended to URLManager.getServerUrl(). The default badge shows while it
        // loads.
        val thumbnail: RequestBuilder<Drawable> = Glide.with(context).load(URLManager.getServerUrl() + badgeItem.icon).placeholder(R.drawable.ic_badge_default)
            thumbnail.into(binding.badgeIv)

        binding.badgeNameTv.text = badgeItem.name
        binding.badgeContentsTv.text = badgeItem.content
        // The project row appears only from three related projects up: a count of 2 hides it, and
        // 3 shows "3".
        if (badgeItem.relatedPrjCnt >= 3) {
            binding.prjLl.show()
            binding.prjCountTv.text = "${badgeItem.relatedPrjCnt}"
        } else {
            binding.prjLl.hide()
        }

        if (!TextUtils.isEmpty(badgeItem.howGet)) {
            binding.howBadgeCl.show()
            binding.howBadgeTv.text = "${badgeItem.howGet}"
        }
    }

    override fun show() {
        super.show()

        // The dialog is first shown and then dismissed straight away when the badge id is 0L, so
        // such a badge never stays on screen.
        if (badgeItem.id == 0L)
        {
            this.dismiss()
        }
    }

    override fun onClick(view: View?) {

        if (view == null) return
        when(view.id) {
            R.id.iv_close -> {
                this.dismiss()
            }

            R.id.btn_1 -> {
                this.dismiss()
            }
            R.id.btn_2 -> {
                // Repeats the onCreate decision. No givenAt and a non-empty link resolves the link
                // through remote config, and no givenAt with no link only closes. With givenAt
                // set, it starts MainView with flags and finishes the host activity.
                if (TextUtils.isEmpty(badgeItem.givenAt)) {
                    if (btnWebview && !TextUtils.isEmpty(badgeItem.link)) {
                        RemoteConfigManager.getInstance().fetchAndActivate(object : OnCompleteListener {
                            override fun onComplete() {
                                // Any exception while reading or parsing the badge_control JSON,
                                // or while using its bankManage value, falls back to opening the
                                // link as a URL, as a failed fetch does in onError.
                                try {
                                    val gson = Gson()
                                    val badgeControl = gson.fromJson(
                                        RemoteConfigManager.getInstance().getString("badge_control"),
                                        BadgeControl::class.java
                                    )

                                    //뱃지의 링크에 원격 설정의 은행관리 path가 포함되면 포인트 페이지로 이동
                                    if (badgeItem.link.contains(badgeControl.bankManage)) activity.startActivity(IntentFactory.createIntent(mContext, PointPageView::class.java))
                                    else activity.startActivity(IntentFactory.createViewUrlIntent(badgeItem.link))
                                } catch (e: Exception) {
                                    activity.startActivity(IntentFactory.createViewUrlIntent(badgeItem.link))
                                }
                            }

                            override fun onError() {
                                activity.startActivity(IntentFactory.createViewUrlIntent(badgeItem.link))
                            }
                        })
                    } else {
                        this.dismiss()
                    }
                } else {
                    activity.startActivity(IntentFactory.createIntentWithFlags(context, MainView::class.java))
                    activity.finish()
                }

                // Reached on every btn2 path, after the branch above has run.
                this.dismiss()
            }
        }
    }
}
