/*
 * Rebuilds a TV fragment's product rows from a stream of ApiResult values for the selected feature
 * tab. featureState picks the releases flow or the coming flow each time the block starts, and
 * every emission then drives rowsAdapter. A Loading result fills the list with placeholder rows
 * and a Success result replaces them with real rows. An Error result keeps the existing rows and
 * shows the error layout. The function also writes fragment state held elsewhere: skeletonRows,
 * loadingState, titleState and messageState.
 */
package unnamed

import android.view.View

internal suspend fun TVProductFragment.observeMovie() = this.viewLifecycleOwner.observeConsumptionContent {
    // The when has no else branch, so it relies on ProductFeature having only RELEASES and COMING.
    // A new enum value would need its own branch here.
    val source = when (featureState.value) {
        ProductFeature.RELEASES -> viewModel().releasesFlow
        ProductFeature.COMING -> viewModel().comingFlow
    }
    // Flow collection handles each emission completely before taking the next, so the rowsAdapter
    // changes below never interleave between two results.
    source.flow.collect { result ->
        val isLoading = loadingState


        when (result) {
            is ApiResult.Loading -> {
                // Both collections are cleared first, so a repeated Loading emission rebuilds the
                // placeholders instead of adding a second set.
                rowsAdapter.clear()
                skeletonRows.clear()

                // With 7 items and 2 rows, rowsAdapter ends with 4 entries: a header row, then a
                // 7-item row, and the same pair again.
                val skeletonCountPerRow = 7 // panjang skeleton dalam 1 row
                val skeletonRowCount = 2     // jumlah row skeleton yang ditampilkan

                for (i in 0 until skeletonRowCount) {
                    // Buat adapter untuk setiap row skeleton
                    val presenter = ProductRowPresenter(
                        requireActivity(),
                        viewModel(),
                        navigationHandler.value
                    )
                    // The presenter created above is shared by this row's header adapter and its
                    // item adapter.
                    val skeletonAdapter = ListObjectAdapter(presenter)

                    // --- Tambahkan HeaderItem untuk setiap row skeleton ---
                    val headerAdapter = ListObjectAdapter(presenter)
                    // The header row holds one plain string marker and an empty header title, so
                    // the presenter receives a string here, not a product item.
                    headerAdapter.add("SKELETON_TITLE")
                    rowsAdapter.add(ItemBridgeAdapter(RowHeaderItem(""), headerAdapter))

                    // --- Tambahkan skeleton item ke row adapter ---
                    repeat(skeletonCountPerRow) {
                        skeletonAdapter.add("SKELETON_ITEM")
                    }

                    // Simpan ke map untuk referensi header/item
                    skeletonRows[i] = skeletonAdapter

                    // Tambahkan ke ListRow agar muncul di UI
                    rowsAdapter.add(ItemBridgeAdapter(skeletonAdapter))
                }
            }


            is ApiResult.Success -> {
                // Success hides the error layout, so a successful result that follows an Error
                // removes the error screen.
                isLoading.value = false
                binding().errorLayout.visibility = View.GONE

                val data = result.response
                // Only rowsAdapter is cleared here, so skeletonRows still holds the adapters from
                // the last Loading pass.
                rowsAdapter.clear()

                // A null response leaves the list empty. A null entry still adds a row, with an
                // empty item adapter and a null title.
                data?.forEach { item ->
                    // Item-item dalam row
                    val listRowAdapter = ListObjectAdapter(
                        ProductRowPresenter(
                            requireActivity(),
                            viewModel(),
                            navigationHandler.value
                        )
                    )

                    // Tambahkan item ke adapter
                    item?.items?.filterNotNull()?.forEach { listRowAdapter.add(it) }
                    // Example: an entry with items [a, null, b] and a non-null more produces a row
                    // of a, b and then a ProductSectionMore, three entries in total.
                    item?.more?.let {
                        // A missing title reaches the more item as an empty string. The row header
                        // below receives the title unchanged, which may be null.
                        listRowAdapter.add(ProductSectionMore(it, item.title.orEmpty()))
                    }

                    // Tambahkan HeaderItem untuk setiap row
                    rowsAdapter.add(ItemBridgeAdapter(RowHeaderItem(item?.title), listRowAdapter))
                }

            }


            is ApiResult.Error -> {
                isLoading.value = true
                // Tampilkan layout error, misalnya:
                result.errorModel.let { errorModel ->
                    titleState.value = errorModel.body?.error?.title
                        ?: getString(R.string.tv_error_title)

                    // The title and the message fall back to their string resources separately, so
                    // a body that has only a title still shows the default message.
                    messageState.value = errorModel.body?.error?.message
                        ?: getString(R.string.tv_error_body)
                }

                // This branch does not clear rowsAdapter, so any placeholder rows from an earlier
                // Loading stay under the error layout.
                binding().errorLayout.visibility = View.VISIBLE
            }
        }
    }
}
