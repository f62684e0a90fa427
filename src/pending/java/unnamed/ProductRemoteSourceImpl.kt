/*
 * Adapts PageSource fetch flows to ProductSource. Each method picks the source call from the
 * request type or from the isClothing flag, then maps every emitted Resource. Product flows go
 * through Resource.map. Count flows go through mapCountResponse, which turns a successful count
 * response into a plain Int.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class  ProductRemoteSourceImpl(
    val source : PageSource,
    val dispatcher: dxg
) : ProductSource {
    companion object{
     /**
      * A Success whose response or count is null becomes an Error with a new ErrorModel, and a
      * count of 5 becomes Success(5) after toInt. An Error keeps its errorModel, and any other
      * state becomes Loading.
      */
     @JvmStatic
     fun mapCountResponse(
            owner: ProductRemoteSourceImpl,
            result: Resource<ProductCountResponse>
        ): Resource<Int> = when (result) {
            is Resource.Success -> result.response?.count
                ?.toInt()
                ?.let { Resource.Success(it) }
                ?: Resource.Error(ErrorModel())
            is Resource.Error   -> Resource.Error(result.errorModel)
            else                -> Resource.Loading
        }

    }

    override suspend fun load(request: Request): Flow<Resource<Product>> {
        // As a when expression with no else, it must cover every Request subtype, so a new subtype
        // needs its own branch here to compile.
        val raw: Flow<Resource<Product>> = when (request) {
            is Request.Id   -> source.fetchById(request.value)
            is Request.Slug -> source.fetchBySlug(request.value)
        }
        return raw.map(Resource<Product>::map)
    }
    override suspend fun observe(
        productId: Int,
        userId: String,
        isClothing: Boolean
    ): Flow<Resource<Product>> =
        (if (isClothing) source.fetchClothing(productId, userId)
        else source.fetch(productId, userId))
            .map(Resource<Product>::map)


    override suspend fun passwordFlow(
        downloadLink: String,
        code: String
    ): Flow<Resource<String>> =source.fetchPassword(
        downloadLink = downloadLink,
        code         = code
    ).map { it }

    override suspend fun countFlow(productId: Int, isClothing: Boolean): Flow<Resource<Int>> =
        (if (isClothing) source.fetchClothingCount(productId)
        else source.fetchCount(productId)).map { mapCountResponse(this, it) }
}
