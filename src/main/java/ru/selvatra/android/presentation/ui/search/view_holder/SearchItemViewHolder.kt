/*
 * Shared base type for the search screen rows, fixing BaseViewHolder's item type to
 * BaseSearchItem.
 */
package ru.selvatra.android.presentation.ui.search.view_holder

import android.view.View

import ru.selvatra.android.domain.models.search.BaseSearchItem
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

open class SearchItemViewHolder(itemView: View) : BaseViewHolder<BaseSearchItem>(itemView, null)
