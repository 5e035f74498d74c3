package velbeno.words.core.ui.syncable;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import velbeno.words.core.ui.unwidget.UnwidgetProducer;
import velbeno.words.sync_api.data.CategorySyncStatus;
import velbeno.words.sync_api.data.DataWrapper;
import velbeno.words.sync_api.data.SyncDataResult;
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase;
import velbeno.words.sync_api.ui.FeedSyncableState;

/**
 * Producer of a feed block fed by a synced category: it emits one state at a time, Loading while
 * the category syncs with nothing cached, Success with the mapped cache, or None when there is
 * nothing to show.
 */
public abstract class FeedSyncableProducer<S, U> implements UnwidgetProducer {

    private final BaseSyncDataUseCase<S> useCase;

    public FeedSyncableProducer(BaseSyncDataUseCase<S> useCase) {
        this.useCase = useCase;
    }

    /**
     * The class of the block's data; the unwidget that shows the block checks it.
     */
    public abstract Class<U> getUiDataType();

    public abstract U mapData(S syncData);

    /**
     * Lets a block turn a state into another, for example empty data into None.
     */
    public FeedSyncableState<U> mapSyncableState(FeedSyncableState<U> syncData) {
        return syncData;
    }

    @Override
    public Observable<List<Object>> observeData() {
        return useCase.createSyncDataObservable()
                .map(this::toState)
                .map(this::mapSyncableState)
                .map(Collections::<Object>singletonList);
    }

    @SuppressWarnings("unchecked")
    private FeedSyncableState<U> toState(SyncDataResult<S> result) {
        DataWrapper<S> data = result.getData();
        if (data instanceof DataWrapper.Data) {
            return new FeedSyncableState.Success<>(mapData(((DataWrapper.Data<S>) data).getData()), getUiDataType());
        }
        CategorySyncStatus progress = result.getProgress();
        if (progress instanceof CategorySyncStatus.InProgress || progress instanceof CategorySyncStatus.Idle) {
            return new FeedSyncableState.Loading<>(getUiDataType());
        }
        return new FeedSyncableState.None<>(getUiDataType());
    }
}
