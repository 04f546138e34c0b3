/*
 * Declares loading one Special by its id as a Single.
 */
package ru.selvatra.android.domain.special

import io.reactivex.Single
import ru.selvatra.android.domain.models.social.Special

interface ISpecialInteractor {

    fun loadSpecialById(id: String): Single<Special>
}
