package unnamed

// Suspend block of ProductRemoteDataSourceImpl.getGenresNavList: requests the genres navigation list for the given parameter.
internal class GenresNavListContinuation(private val dataSource: ProductRemoteDataSourceImpl, private val genresNavParam: String) {
    suspend operator fun invoke(): Any? = dataSource.productApi.fetchGenresNavList(genresNavParam)
}
