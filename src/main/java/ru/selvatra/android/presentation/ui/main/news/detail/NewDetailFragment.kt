/*
 * Shows one news item and lets the user share it, implementing INewDetailView so the injected
 * presenter can fill the image, date, title and text and ask for a share dialog. The item id
 * travels from newInstance through the fragment arguments into the presenter's newId in onAttach,
 * right after injection. The presenter is bound in onResume and unbound in onPause, and
 * destroyView is called in onDestroy; the show methods use requireView(), so they throw
 * IllegalStateException if called while the fragment has no view.
 */
package ru.selvatra.android.presentation.ui.main.news.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import javax.inject.Inject

import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.presentation.mvp.main.news.INewDetailView
import ru.selvatra.android.presentation.mvp.main.news.NewDetailPresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.utils.Utils

class NewDetailFragment : BaseFragment(), INewDetailView {

    @Inject
    lateinit var newDetailPresenter: NewDetailPresenter

    @Inject
    lateinit var picasso: Picasso

    companion object {

        @JvmStatic
        fun newInstance(id: String): NewDetailFragment {
            val fragment = NewDetailFragment()
            val bundle = Bundle()
            bundle.putString(NEW_ID_ARG, id)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Key shared by newInstance and onAttach; both must use the same string for the id to
         * arrive.
         */
        private const val NEW_ID_ARG = "new_id_arg"
    }

    override fun getLayoutId() = R.layout.fragment_news_details

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before the arguments are read, since newDetailPresenter is lateinit
        // and reading it earlier throws UninitializedPropertyAccessException.
        BoscoApp.getNewsComponent().inject(this)
        // If the fragment was created without arguments, newId is left as it was; if the key is
        // missing, getString yields null.
        arguments?.also {
            newDetailPresenter.newId = it.getString(NEW_ID_ARG)
        }
    }

    override fun getStatusBarColorRes() = R.color.transparent

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {

        // Share taps only notify the presenter, which supplies the text back through
        // showShareDialog.
        requireView().findViewById<ImageView>(R.id.bnShare).setOnClickListener {
            newDetailPresenter.onShareClick()
        }
    }

    override fun onResume() {
        super.onResume()
        newDetailPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        newDetailPresenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        newDetailPresenter.destroyView()
    }

    override fun showImage(image: String) {
        // Picasso loads the image asynchronously into newImage, so the picture may appear after
        // the text fields are set.
        picasso.load(image).into(requireView().findViewById<ImageView>(R.id.newImage))
    }

    override fun showDate(date: String) {
        requireView().findViewById<TextView>(R.id.dateTextView).text = date
    }

    override fun showTitle(title: String) {
        requireView().findViewById<TextView>(R.id.titleTextView).text = title
    }

    override fun showText(text: String) {
        requireView().findViewById<TextView>(R.id.textTextView).text = text
    }

    override fun showShareDialog(textToShare: String) {
        Utils.showShareDialog(context, textToShare)
    }
}
