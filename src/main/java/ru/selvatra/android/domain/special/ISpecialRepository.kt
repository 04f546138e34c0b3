/*
 * Declares the data source that fetches a single Special by id.
 */
package ru.selvatra.android.domain.special

import io.reactivex.Single
import ru.selvatra.android.domain.models.social.Special

interface ISpecialRepository {

    fun loadSpecialById(id: String): Single<Special>

}
