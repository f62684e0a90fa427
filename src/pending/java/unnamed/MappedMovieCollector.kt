package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Convierte cada [Resource] recibido en un [Resource] con la lista de películas
 * y lo emite en [downstream].
 */
class MappedMovieCollector<T>(val downstream : FlowCollector<Resource<List<Movie>>>) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        val mappedValue = when(val resource = value as Resource<*>){
            is Resource.Success<*> ->{
                val pr = resource.response as ProductsResponse?
                Resource.Success(pr?.data ?: emptyList())
            }
            is Resource.Failure -> Resource.Failure(resource.errorModel)
            else -> Resource.Loading
        }

        return downstream.emit(mappedValue)
    }
}
