/*
 * Forwards loadSpecialById to the injected repository unchanged, without caching or transforming
 * the result.
 */
package ru.selvatra.android.domain.special

import io.reactivex.Single
import javax.inject.Inject
import ru.selvatra.android.domain.models.social.Special

class SpecialInteractor @Inject constructor(val specialRepository: ISpecialRepository) : ISpecialInteractor{


    override fun loadSpecialById(id: String): Single<Special> {
        return specialRepository.loadSpecialById(id)
    }
}
