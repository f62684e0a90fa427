/*
 * Builds observable views of one HTTP transaction, selected by id, from the shared repository in
 * TransactionRepoHolder. One stream combines the transaction with the loading flag. Two others map
 * it through their own mappers, one field keeps the observed source as is, and a summary combines
 * the latest transaction with the loading flag through NandFunction. The repository is read again
 * before each use, and construction fails if it has not been initialized.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

public final class HttpTransactionViewModel extends BaseViewModel {

    public final MutableLiveValue<Boolean> isLoadingState = new MutableLiveValue<>(Boolean.FALSE);

    /**
     * This is the same object as isLoadingState, so both names share one flag that starts false.
     */
    public final MutableLiveValue isLoading = isLoadingState;

    public final DataHolder4<HttpTransaction> transactionPager;

    public final ValueSink latestTransaction;

    public final ValueSink transactions;

    public final ValueSink transactionSummary;

    public final ValueSink transactionFlow;

    public HttpTransactionViewModel(long transactionId) {
        // The repository is a shared static and must be set before this view model is constructed.
        HttpTransactionRepository transactionRepository = TransactionRepoHolder.repository;

        if (transactionRepository == null) {
            Logger2.error(
                    "You can't access the transaction repository if you don't initialize it!");
            throw null;
        }

        // observeTransactionById is called once for each field below rather than once for all of
        // them.
        this.transactions = Transforms.combineWith(transactionRepository.observeTransactionById(transactionId),
                isLoading, new TransactionsCombiner());

        HttpTransactionRepository flowRepository = TransactionRepoHolder.repository;

        if (flowRepository == null) {
            Logger2.error(
                    "You can't access the transaction repository if you don't initialize it!");
            throw null;
        }

        this.transactionFlow = LiveDataMapKt.map(flowRepository.observeTransactionById(transactionId),
                new FlowMapper());

        HttpTransactionRepository latestRepository = TransactionRepoHolder.repository;

        if (latestRepository == null) {
            Logger2.error(
                    "You can't access the transaction repository if you don't initialize it!");
            throw null;
        }

        this.latestTransaction = LiveDataMapKt.map(latestRepository.observeTransactionById(transactionId),
                new LatestMapper());

        HttpTransactionRepository pagerRepository = TransactionRepoHolder.repository;

        if (pagerRepository == null) {
            Logger2.error(
                    "You can't access the transaction repository if you don't initialize it!");
            throw null;
        }

        // Stores the repository's observed source directly, with no mapping.
        this.transactionPager = pagerRepository.observeTransactionById(transactionId);

        // Reads latestTransaction, so this line has to stay after that field is assigned.
        this.transactionSummary = Transforms.combineWith(latestTransaction,
                isLoading, new NandFunction());
    }
}
