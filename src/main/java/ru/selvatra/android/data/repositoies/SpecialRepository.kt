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

    override fun loadSpecialById(id: String): Single<Special> {
        // This generic cast is unchecked. Only the outer List is verified, so a block that is not
        // a string map fails later, in the mapper or beyond.
        return apiService.loadSpecialById(id)
            .map { base -> base.data as List<Map<String, String>> }
            .map { listResponse -> SpecialResponse(listResponse) }
            .map { specialMapper.mapBlocks(it) }
    }
}
