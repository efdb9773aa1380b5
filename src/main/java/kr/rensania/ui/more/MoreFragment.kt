/*
 * Builds the "more" menu screen: onViewCreated makes this fragment the click listener for the
 * banner image and six menu rows, then asks the view model for the top banner. The banner comes
 * back through the moreBannerData observer registered in observeViewModel. handlerMoreBanner then
 * either loads the image into bannerIV and keeps the data, or hides the view. onClick routes each
 * tap by view id to a URL, webview or activity intent, and the banner tap uses the stored banner's
 * url and type.
 */
package kr.rensania.ui.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentMoreBinding
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.OneShot
import app.ui.hide
import app.ui.show
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kr.rensania.R
import kr.rensania.data.dto.remote_config.MoreBanner
import kr.rensania.network.URLManager
import kr.rensania.ui.base.BaseFragment
import kr.rensania.ui.qa.QaView
import kr.rensania.ui.ranking.RankView
import kr.rensania.util.FirebaseAnalyticsHelper
import com.bumptech.glide.request.RequestOptions

@AndroidEntryPoint
class MoreFragment :
    Hilt_MoreFragment<FragmentMoreBinding>(FragmentMoreBinding::inflate),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() =
            MoreFragment()
    }

    /**
     * Assigned only in handlerMoreBanner when an enabled banner arrives, and read in onClick for
     * the banner's url and type.
     */
    private lateinit var bannerData: MoreBanner

    private val viewModel: MoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All seven views share this one listener, so onClick tells them apart by view id alone.
        binding.bannerIV.setOnClickListener(this)
        binding.guideCL.setOnClickListener(this)
        binding.qaCL.setOnClickListener(this)
        binding.rankCL.setOnClickListener(this)
        binding.serviceCL.setOnClickListener(this)
        binding.academyCL.setOnClickListener(this)
        binding.faqCL.setOnClickListener(this)

        // Starts the remote config fetch; the result reaches handlerMoreBanner later through the
        // observer set up in observeViewModel.
        viewModel.getMoreBanner()
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(
            this,
            viewModel.moreBannerData,
            this::handlerMoreBanner
        )

        LiveDataObserver.observe(
            this,
            viewModel.logoutData,
            this::logoutScreen
        )
    }

    private fun handlerMoreBanner(event: OneShot<MoreBanner>) {
        // When take() returns null the whole block is skipped, so the banner view keeps whatever
        // state it already had.
        event.take()?.run {
            if(enabled) {
                binding.bannerIV.show()

                // Rounded corners with a radius of 16
                val options = RequestOptions.bitmapTransform(RoundedCorners(16))

                Glide.with(mContext)
                    .load(imageUrl)
                    .apply(options)
                    .into(binding.bannerIV)

                // Set only on the enabled path, so a later disabled banner leaves any earlier
                // bannerData in place while the view is hidden.
                bannerData = this
            } else {
                binding.bannerIV.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen reports it again, not only on
        // first creation.
        FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App Additional Menu")
    }

    override fun onClick(view: View?) {
        // A null view is ignored and starts nothing.
        if (view != null) {
            when (view.id) {
                R.id.guideCL -> {
                    startActivity(IntentFactory.createViewUrlIntent(URLManager.getUseGuideAfter()))
                }

                R.id.qaCL -> {
                    startActivity(IntentFactory.createIntent(mContext, QaView::class.java))
                }

                R.id.rankCL -> {
                    startActivity(IntentFactory.createIntent(mContext, RankView::class.java))
                }

                R.id.serviceCL -> {
                    // Opens the about-us page in an in-app webview titled with the localized
                    // more_service string, with the "callAndroid" argument passed through to
                    // IntentFactory.
                    startActivity(
                        IntentFactory.createTitledWebviewIntent(
                            mContext,
                            URLManager.getAboutUs(),
                            "callAndroid",
                            getString(R.string.more_service)
                        )
                    )
                }

                R.id.academyCL -> {
                    startActivity(IntentFactory.createViewUrlIntent("https://academy.example/"))
                }

                R.id.faqCL -> {
                    startActivity(IntentFactory.createViewUrlIntent(URLManager.getFAQ()))
                }

                R.id.bannerIV -> {
                    // A null or empty url makes the tap do nothing. Otherwise "webview" opens the
                    // url in the in-app webview, "outlink" hands it to an external view intent,
                    // and any other type is ignored.
                    if(!bannerData.url.isNullOrEmpty()) {
                        when(bannerData.type) {
                            "webview" -> {
                                startActivity(
                                    IntentFactory.createWebviewIntent(
                                        mContext,
                                        bannerData.url,
                                        "webview"
                                    )
                                )
                            }
                            "outlink" -> {
                                startActivity(IntentFactory.createViewUrlIntent(bannerData.url))
                            }
                        }
                    }
                }
            }
        }
    }
}
