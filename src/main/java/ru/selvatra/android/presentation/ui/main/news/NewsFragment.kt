/*
 * Hosts the news list screen and acts as the view for a NewsPresenter. Dependencies are injected
 * in onAttach, where the adapter is also built, before the RecyclerView receives that adapter. The
 * presenter is bound on resume and when the fragment is shown again, unbound on pause, and
 * destroyed in onDestroy. While bound, it pushes news, loading state, date titles and share text
 * back through the view callbacks. Row taps open the detail screen, and share taps go to the
 * presenter.
 */
package ru.selvatra.android.presentation.ui.main.news

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.models.news.News
import ru.selvatra.android.presentation.mvp.main.news.INewsView
import ru.selvatra.android.presentation.mvp.main.news.NewsPresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.main.news.calendar.CalendarFragment
import ru.selvatra.android.presentation.ui.main.news.detail.NewDetailFragment
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.dividers.SpaceBottomItemDecoration

class NewsFragment : BaseFragment(), INewsView, NewsAdapter.Listener {

    @Inject
    lateinit var newsPresenter: NewsPresenter

    @Inject
    lateinit var picasso: Picasso

    lateinit var adapter: NewsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because the adapter needs the injected picasso. Building the
        // adapter here ensures it exists before onPostViewCreated attaches it.
        BoscoApp.getNewsComponent().inject(this)
        adapter = NewsAdapter(context, this, picasso)
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        // this.view!! throws if the fragment has no view yet. Inside the block, view.context
        // refers to the method parameter, not the receiver.
        with(this.view!!) {
            findViewById<RecyclerView>(R.id.newsRecyclerView).layoutManager = LinearLayoutManager(view.context)
            findViewById<RecyclerView>(R.id.newsRecyclerView).addItemDecoration(SpaceBottomItemDecoration(view.context))
            findViewById<RecyclerView>(R.id.newsRecyclerView).adapter = adapter
            findViewById<ImageButton>(R.id.bnCalendar).setOnClickListener { replaceFragment(CalendarFragment.newInstance()) }
        }
    }

    override fun onResume() {
        super.onResume()
        newsPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        newsPresenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        newsPresenter.destroyView()
    }

    /**
     * A hide/show switch does not trigger onResume, so becoming visible rebinds the presenter
     * here. Hiding does not unbind it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            newsPresenter.bindView(this)
        }
    }

    override fun showLoading() {
        Utils.visible(view?.findViewById<View>(R.id.loading_container))
    }

    override fun hideLoading() {
        Utils.gone(view?.findViewById<View>(R.id.loading_container))
    }

    override fun onShareNew(newItem: New) {
        newsPresenter.onShareNewClick(newItem)
    }

    override fun onItemClick(item: New) {
        replaceFragment(NewDetailFragment.newInstance(item.id))
    }

    override fun showSelectedDateTitle(date: String) {
        // This may only be called while the view exists, otherwise !! throws. The three setters
        // below have the same precondition.
        view?.findViewById<TextView>(R.id.subTitleTextView)!!.text = date
    }

    override fun showDatesCount(count: String) {
        view?.findViewById<TextView>(R.id.datesCountTextView)!!.text = count
    }

    override fun selectDatesContainer(isSelect: Boolean) {
        view?.findViewById<ImageButton>(R.id.bnCalendar)!!.isSelected = isSelect
    }

    override fun showAllDatesTitle() {
        view?.findViewById<TextView>(R.id.subTitleTextView)!!.text = getString(R.string.all_news)
    }

    override fun showNews(news: News) {
        // Only the list inside the News object reaches the adapter.
        adapter.setItems(news.news)
    }

    override fun showShareDialog(textToShare: String) {
        Utils.showShareDialog(context, textToShare)
    }

    override fun getLayoutId(): Int = R.layout.fragment_news

    companion object {
        @JvmStatic
        fun newInstance() = NewsFragment()
    }
}
