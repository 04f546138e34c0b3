/*
 * Loads a special by id through IBoscoApiService and builds the domain Special from its data.
 */
package ru.selvatra.android.data.repositoies

import io.reactivex.Single
import javax.inject.Inject
import ru.selvatra.android.data.mapper.SpecialMapper
import ru.selvatra.android.data.network.IBoscoApiService
import ru.selvatra.android.data.network.models.main.special.SpecialResponse
import ru.selvatra.android.domain.models.social.Special
import ru.selvatra.android.domain.special.ISpecialRepository

class SpecialRepository @Inject constructor(
    val apiService: IBoscoApiService,
    private val specialMapper: SpecialMapper
) : ISpecialRepository {

    /**
     * Here data is not cast but wrapped as is in a SpecialResponse, which specialMapper.mapBlocks
     * then turns into the Special; an exception in either step fails the Single.
     */
    override fun loadSpecialById(id: String): Single<Special> {
        return apiService.loadSpecialById(id)
            .map { base -> base.data }
            .map { listResponse -> SpecialResponse(listResponse) }
            .map { specialMapper.mapBlocks(it) }
    }
}
