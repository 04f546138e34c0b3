/*
 * Shows a list of feedback subjects with a single radio-style choice and reports that choice when
 * the positive button is pressed. Callers set subjects, listener and optionally selectedPosition
 * before the view is created. The dialog is the adapter's click listener: each tap updates
 * selectedPosition and passes the list back into SubjectsAdapter, so the mark moves to the tapped
 * row.
 */
package ru.selvatra.android.presentation.ui.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class SelectFeedBackSubjectDialog : BaseDialogFragment(), OnItemClickListener<FeedBack.Subject> {

    interface Listener {
        fun onSubjectSelected(subject: FeedBack.Subject, position: Int)
    }

    var subjects: List<FeedBack.Subject>? = null
    var listener: Listener? = null

    /**
     * Index into subjects, where -1 means nothing is chosen. A value set before the view is
     * created pre-marks that row.
     */
    var selectedPosition = -1
    lateinit var adapter: SubjectsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_select_feedback_theme, null)

        adapter = SubjectsAdapter(view.context, this)
        view.findViewById<RecyclerView>(R.id.rv_items).layoutManager = LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.rv_items).adapter = adapter

        // If subjects is still null here, the list is left empty.
        subjects?.let {
            adapter.setItems(it, selectedPosition)
        }

        // The listener is called only when subjects is set and a subject is chosen. The dialog is
        // dismissed in every case.
        setOnPositiveOnClick {
            subjects?.let {

                if (selectedPosition > -1) {
                    listener?.onSubjectSelected(it[selectedPosition], selectedPosition)
                }
            }

            dismiss()
        }

        return view

    }

    override fun onItemClick(item: FeedBack.Subject) {
        subjects?.let {
            // indexOf returns the first equal subject, so among duplicate equal subjects the first
            // one is marked. A subject that is not in the list gives -1, which clears the mark.
            selectedPosition = it.indexOf(item)
            adapter.setItems(it, selectedPosition)
        }
    }

    override fun getNegativeId() = R.id.bn_negative

    override fun getPositiveId() = R.id.bn_positive
}
