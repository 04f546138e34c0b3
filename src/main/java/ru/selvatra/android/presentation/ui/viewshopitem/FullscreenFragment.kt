/*
 * Shows a shop item's images and videos full screen in a swipeable pager with a scrolling page
 * indicator. After injection, onAttach passes the item and start position from the arguments set
 * by newInstance to the presenter. The presenter later calls setShopItemImages, which fills the
 * adapter, picks the page and resumes the postponed enter transition. Swipes report the page
 * position back to the presenter. The view is bound once the pager exists and again on resume, and
 * unbound on pause.
 */
package ru.selvatra.android.presentation.ui.viewshopitem

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import javax.inject.Inject
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.presentation.mvp.viewshopitem.FullscreenShopItemPresenter
import ru.selvatra.android.presentation.mvp.viewshopitem.IFullscreenShopItemView
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class FullscreenFragment: BaseFragment(),
    IFullscreenShopItemView,
    ImagesZoomPagerAdapter.Listener,
    ImagesZoomPagerAdapter.OnZoomImageActionListener {

    private lateinit var mImagesViewPager: ViewPager
    private lateinit var mImagesPagerAdapter: ImagesZoomPagerAdapter
    private lateinit var mViewPagerIndicator: ScrollingPagerIndicator

    @Inject
    lateinit var mPresenter: FullscreenShopItemPresenter
    @Inject
    lateinit var mPicasso: Picasso

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before the argument block, because mPresenter is lateinit and reading
        // it earlier would throw.
        BoscoApp.getApplicationComponent().inject(this)

        requireArguments().let { args ->
            val shopItem = args.getParcelable<ShopItem>(SHOP_ITEM_EXTRA)
            mPresenter.setShopItem(shopItem)
            // Falls back to -1 when the key is absent; setShopItemImages treats this, like any
            // out-of-range value, as page 0.
            mPresenter.setSliderPosition(args.getInt(SLIDER_POSITION_IN_LIST_EXTRA, -1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition waits until setShopItemImages calls startPostponedEnterTransition,
        // so it starts only once the pager has content.
        postponeEnterTransition()
    }

    override fun isShowBottomMenu(): Boolean = false

    override fun getStatusBarColorRes(): Int = R.color.transparent

    override fun getLayoutId(): Int = R.layout.activity_fullscreen_shop_item

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        val closeImageButton = findViewById(R.id.iv_close) as ImageButton
        mImagesViewPager = findViewById(R.id.vp_images) as ViewPager
        mViewPagerIndicator = findViewById(R.id.pager_indicator) as ScrollingPagerIndicator

        // This fragment is passed as both the click listener and the zoom-action listener.
        mImagesPagerAdapter = ImagesZoomPagerAdapter(mPicasso, this, this)
        mImagesViewPager.adapter = mImagesPagerAdapter

        mImagesViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires many times during one swipe, with the leftmost visible page
                // as position, so the presenter may get the same page repeatedly before the swipe
                // settles.
                mPresenter.onSliderPositionChange(position)
            }
        })

        closeImageButton.setOnClickListener {
            onBackPressed()
        }

        // Bound only after the pager and adapter are set up, so images the presenter pushes find
        // an initialized adapter.
        mPresenter.bindView(this)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        mPresenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroyView()
    }

    override fun setShopItemImages(items: List<DetailImageOrVideo>, recoveryPosition: Int) {
        val size = items.size
        // Keeps every page alive off-screen; with 5 items the limit is 5, so swiping never
        // recreates a page.
        mImagesViewPager.offscreenPageLimit = size
        mImagesPagerAdapter.setItems(items)

        // With an empty list, the indicator is not attached and the current page is left
        // unchanged.
        if (size > 0) {
            mViewPagerIndicator.attachToPager(mImagesViewPager)

            // For example, with 4 items a recoveryPosition of 3 is restored, while 4 or -1 falls
            // back to page 0.
            if (recoveryPosition >= 0 && recoveryPosition < size) {
                mImagesViewPager.currentItem = recoveryPosition
            } else {
                mImagesViewPager.currentItem = 0
            }
        }
        Log.d(TAG, "setShopItemImages complete")

        // Runs even for an empty list, so the postponed transition is always released here.
        startPostponedEnterTransition()
    }

    override fun onClick(position: Int) {

    }

    override fun onDoubleClick(position: Int) {

    }

    override fun onPlayVideoClick(videoUrl: String) {
        // Opens the player for the tapped video's URL in place of this fragment.
        replaceFragment(VideoPlayerFragment.newInstance(videoUrl))
    }

    companion object {
        private val TAG = FullscreenFragment::class.simpleName

        const val SHOP_ITEM_EXTRA = "shop_item_extra"
        const val SLIDER_POSITION_IN_LIST_EXTRA = "slider_position_in_list_extra"

        @JvmStatic
        fun newInstance(shopItem: ShopItem?, sliderPosition: Int): FullscreenFragment {
            val fullscreenFragment = FullscreenFragment()
            val args = Bundle()
            args.putParcelable(SHOP_ITEM_EXTRA, shopItem)
            args.putInt(SLIDER_POSITION_IN_LIST_EXTRA, sliderPosition)
            fullscreenFragment.arguments = args
            return fullscreenFragment
        }
    }
}
