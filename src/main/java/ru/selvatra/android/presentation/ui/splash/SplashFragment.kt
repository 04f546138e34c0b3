/*
 * Runs a splash screen in which a background image, made wider than the screen, slides left while
 * the logo fades in; when the fade ends the presenter is told, and it routes through the host's
 * Listener to the main or onboarding screen. The presenter is bound in onResume and unbound in
 * onPause, and it drives the screen by calling back into the show methods and startAnimation.
 * isAnimStart lets only one animation start per resume, and extendWidth holds how far the
 * background still has to slide.
 */
package ru.selvatra.android.presentation.ui.splash

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.SplashScreenInfo
import ru.selvatra.android.presentation.mvp.splash.ISplashView
import ru.selvatra.android.presentation.mvp.splash.SplashPresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.utils.ResourcesUtils
import ru.selvatra.android.presentation.utils.glide.GlideApp

class SplashFragment : BaseFragment(), ISplashView {

    @Inject
    lateinit var mSplashPresenter: SplashPresenter

    @Inject
    lateinit var mResourcesUtils: ResourcesUtils

    private var mSplashBgImageView: ImageView? = null
    private var mLogoImageView: ImageView? = null
    private var mListener: Listener? = null
    private var isAnimStart: Boolean = false
    /**
     * Set from the screen width divided by density, so it is the width in dp used as a pixel
     * offset.
     */
    private var extendWidth: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        mSplashBgImageView = findViewById(R.id.iv_splash_bg)
        mLogoImageView = findViewById(R.id.iv_splash)
        refreshBgImageContainer()
    }

    private fun refreshBgImageContainer() {
        val params = mLogoImageView!!.layoutParams as FrameLayout.LayoutParams
        params.height = getLogoHeight()
        mLogoImageView!!.layoutParams = params
        // The logo starts fully transparent so that startAnimation can fade it in.
        mLogoImageView!!.alpha = 0f
        mLogoImageView!!.requestLayout()

        val params1 = mSplashBgImageView!!.layoutParams as FrameLayout.LayoutParams
        // Example: width 1080 and density 3 give 360, so the background becomes 1440 px wide and
        // can slide 360 px.
        extendWidth = (mResourcesUtils.width.toFloat() / mResourcesUtils.density).toInt()
        params1.width = mResourcesUtils.width + extendWidth
        mSplashBgImageView!!.layoutParams = params1
        mSplashBgImageView!!.requestLayout()
    }

    // Logo keeps a 210:84 aspect ratio across the padded screen width
    private fun getLogoHeight(): Int {
        // Example: width 1080 and big_padding 48 give (1080 - 96) / 210 * 84 = 393.6, which is
        // truncated to 393.
        return ((mResourcesUtils.width.toFloat() - 2 * mResourcesUtils.getDimension(R.dimen.big_padding)) / 210 * 84).toInt()
    }

    override fun changeStatusBar() {
        setStatusBarColor(R.color.transparent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BoscoApp.getApplicationComponent().inject(this)
        // The cast throws if the host context does not implement Listener.
        mListener = context as Listener
    }

    override fun onResume() {
        super.onResume()
        mSplashPresenter.bindView(this)
        // Clearing the flag here lets the animation start again after a pause.
        isAnimStart = false
    }

    override fun onPause() {
        mSplashPresenter.unbindView()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Width changes on rotation, so the logo height and background width are recomputed.
        refreshBgImageContainer()
        mSplashPresenter.resetResources()
    }

    override fun openOnboardingScreen() {
        mListener!!.openOnboardingScreen()
    }

    override fun openMainScreen() {
        mListener!!.openMainScreen()
    }

    override fun showSplashScreen() {
        if (isAnimStart) return
        GlideApp.with(this)
                .load(R.color.splash_bg)
                .into(mSplashBgImageView!!)
        startAnimation()
    }

    override fun showSplashScreenByUrl(splashInfo: SplashScreenInfo) {
        if (isAnimStart) return
        // Pending property animations are cancelled before the logo is retinted and the image is
        // reloaded.
        stopAnimation(mSplashBgImageView!!)
        stopAnimation(mLogoImageView!!)
        val logoColor = splashInfo.logoColor()
        setupLogoColor(logoColor)
        // A null or empty image falls back to the plain splash colour through showSplashScreen.
        if (!TextUtils.isEmpty(splashInfo.image)) {
            GlideApp.with(this)
                    .load(splashInfo.image)
                    .error(R.color.splash_bg)
                    .into(mSplashBgImageView!!)
            startAnimation()
        } else {
            showSplashScreen()
        }
    }

    private fun ImageView.setColorTint(@ColorRes colorId: Int) {
        setColorFilter(ContextCompat.getColor(requireContext(), colorId), PorterDuff.Mode.SRC_IN)
    }

    private fun setupLogoColor(logoColor: SplashScreenInfo.LogoColor) {
        when (logoColor) {
            SplashScreenInfo.LogoColor.BLACK -> mLogoImageView?.setColorTint(R.color.black)
            SplashScreenInfo.LogoColor.WHITE -> mLogoImageView?.setColorTint(R.color.white)
            SplashScreenInfo.LogoColor.PRIMARY -> mLogoImageView?.setColorTint(R.color.colorAccent)
            // COMBO swaps the drawable instead of tinting it.
            SplashScreenInfo.LogoColor.COMBO -> mLogoImageView?.setImageResource(R.drawable.ic_logo_combo)
            SplashScreenInfo.LogoColor.DEFAULT -> mLogoImageView?.setColorTint(R.color.colorPrimary)
        }
    }

    override fun startAnimation() {
        if (isAnimStart) return
        isAnimStart = true

        extendWidth -= -mSplashBgImageView!!.translationX.toInt()
        if (extendWidth < 0) extendWidth = 0
        mSplashBgImageView!!.animate()
                .setDuration((resources.getInteger(R.integer.splash_anim_duration_medium) * 2).toLong())
                .translationXBy(-extendWidth.toFloat())
                .start()
        mLogoImageView!!.animate()
                .alpha(1f)
                .setDuration((resources.getInteger(R.integer.splash_anim_duration_medium) * 2).toLong())
                .withEndAction { mSplashPresenter.animationIsFinish() }
                .start()
    }

    override fun showConnectAlert(error: String) {
        // The retry action reloads splash info through the presenter.
        super.showConnectAlert(error
        ) { mSplashPresenter.loadInfo() }
    }

    /**
     * Stops both a legacy view Animation and any ViewPropertyAnimator run.
     */
    private fun stopAnimation(v: View) {
        v.clearAnimation()
        v.animate().cancel()
        v.animate().setListener(null)
    }

    /**
     * Implemented by the host context that the fragment attaches to.
     */
    interface Listener {
        fun openMainScreen()
        fun openOnboardingScreen()
    }

    companion object {

        @JvmStatic
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }
}
