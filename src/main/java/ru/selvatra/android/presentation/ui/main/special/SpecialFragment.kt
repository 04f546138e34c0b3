/*
 * Shows a screen made of arbitrary content blocks in a vertical RecyclerView, acting as the view
 * for SpecialPresenter and turning its calls into fragment navigation. onAttach injects
 * dependencies, copies the id and title arguments into the presenter and builds the BlocksAdapter.
 * onPostViewCreated attaches that adapter to the list. The presenter is bound in onResume, unbound
 * in onPause and told in onDestroyView that the view is gone. Auth and subscription requests go to
 * the host activity through Listener, and the fast look dialog reports back through
 * ItemFastLookWindow.Listener.
 */
package ru.selvatra.android.presentation.ui.main.special

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_special.*
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter
import ru.selvatra.android.domain.models.main.BrandBlock
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.special.SpecialBlocks
import ru.selvatra.android.presentation.mvp.main.special.ISpecialView
import ru.selvatra.android.presentation.mvp.main.special.SpecialPresenter
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment
import ru.selvatra.android.presentation.ui.search.SearchFragment
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow
import ru.selvatra.android.presentation.utils.AlertUtils
import ru.selvatra.android.presentation.utils.Utils

/**
 * Специальный проект
 * Отображаются произвольные блоки
 */
class SpecialFragment: BaseBasketFragment(), ISpecialView, ItemFastLookWindow.Listener{

    /**
     * The host context must implement this, because onAttach casts it without a check.
     */
    interface Listener{
        fun openAuthScreen()
        fun openSubscribeScreen(item: ShortShopItem, size: ShopItemFilter.Size)
    }

    override fun getLayoutId(): Int = R.layout.fragment_special

    /**
     * Assigned in onAttach and called with ?. so that a null value simply skips the call.
     */
    private var listener: Listener? = null

    /**
     * Created in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException; a recreated view reuses this same instance.
     */
    lateinit var adapter: BlocksAdapter

    @Inject lateinit var picasso: Picasso

    @Inject lateinit var specialPresenter: SpecialPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run first, because picasso and specialPresenter are used further down
        // in this method.
        BoscoApp.getSpecialComponent().inject(this)
        // If the host does not implement Listener, this cast throws ClassCastException.
        listener = context as Listener
        // Arguments are null unless the fragment came from newInstance, and then the presenter
        // fields stay unchanged; a null title passed to newInstance reaches the presenter as null.
        arguments?.let {
            specialPresenter.specialId = it.getString(SPECIAL_ID_ARG)
            specialPresenter.title = it.getString(SPECIAL_TITLE_ARG)
        }

        adapter = BlocksAdapter(context, picasso, specialPresenter)
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onPostViewCreated(view, savedInstanceState)
        // The view is rebuilt after onDestroyView, so the layout manager and adapter are set again
        // on each creation.
        blocksRecyclerView.layoutManager = LinearLayoutManager(view.context)
        blocksRecyclerView.adapter = adapter
        bn_search.setOnClickListener {
            replaceFragment(SearchFragment.newInstance())
        }
    }

    override fun onResume() {
        super.onResume()
        specialPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        specialPresenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        specialPresenter.destroyView()
    }

    override fun showErrorMessage(error: String?) {
        // Dismissing the alert also leaves the screen through onBackPressed, so an error does not
        // leave the user on an empty page.
        AlertUtils.showAlert(activity, error) { dialog, _ ->
            dialog.dismiss()
            onBackPressed()
        }
    }

    override fun setTitle(title: String) {
        // The title is non-null, so only an empty string picks R.string.special_project; for
        // example, "" shows that resource text in bold.
        val spanTitle = if ( title.isNullOrEmpty() ) SpannableString(getString(R.string.special_project))
            else SpannableString(title)
        // The bold span runs from 0 to length and so covers the whole title.
        spanTitle.setSpan(StyleSpan(Typeface.BOLD), 0, spanTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        toolbar.title = spanTitle
    }

    override fun showContent(blocks: SpecialBlocks) {
        adapter.setItems(blocks.items)
    }

    override fun openCatalogueListScreen(item: SubCatalogueItem) {
        replaceFragment(CatalogueSeasonFragment.newInstance(item))
    }

    override fun openCatalogueListScreen(item: SubCatalogueItem, filters: CatalogueFilter) {
        replaceFragment(CatalogueSeasonFragment.newInstance(item, filters))
    }

    override fun openViewItemScreen(shopItem: ShopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem))
    }

    override fun openBrandInCatalogue(brand: BrandBlock, categoryId: Int) {
        // Builds the catalogue entry from the brand name and the given categoryId, and also passes
        // the brand's filterValue and id.
        replaceFragment(CatalogueSeasonFragment.newInstance(brand.name, brand.filterValue, brand.id,
            SubCatalogueItem(brand.name, categoryId = categoryId)))
    }

    override fun showFirstLook(shopItem: ShopItem) {
        // When fragmentManager is null, no dialog is shown; passing this as listener routes
        // onCloseFastLook back to this fragment.
        fragmentManager?.let {	// показать окно быстрого просмотра товара
            val fastLookDialog = ItemFastLookWindow()
            fastLookDialog.show(it, this, shopItem)
        }
    }

    override fun onPlayVideoClick(videoUrl: String) {
        replaceFragment(VideoPlayerFragment.newInstance(videoUrl))
    }

    override fun showRequestItemScreen(item: ShortShopItem) {
        replaceFragment(RequestItemFragment.newInstance(item))
    }

    override fun onShareClick(shopItem: ShopItem) {
        Utils.showShareDialog(context, shopItem)
    }

    override fun showFinishAddToCartSnack(size : ShopItemFilter.Size) {
        super.showFinishAddToCartSnack(size)
    }

    override fun openAuthScreen() {
        listener?.openAuthScreen()
    }

    override fun openSubscribeScreen(item: ShortShopItem, size: ShopItemFilter.Size) {
        listener?.openSubscribeScreen(item, size)
    }

    override fun onCloseFastLook() {
        // Refreshes the basket badge each time the fast look window closes.
        updateBasketCount()
    }

    companion object{

        private const val SPECIAL_ID_ARG = "special_id_arg"
        private const val SPECIAL_TITLE_ARG = "special_title_arg"

        @JvmStatic
        fun newInstance(id: String, title: String?): SpecialFragment{
            return SpecialFragment().apply {
                arguments = Bundle().apply {
                    putString(SPECIAL_ID_ARG, id)
                    title?.let { putString(SPECIAL_TITLE_ARG, it) }
                }
            }
        }
    }
}
