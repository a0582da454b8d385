package zj.health.patient.ui;

/**
 * A loader of a list: first page, next page, and hasMore (the tasks return isEnd, so true means
 * no further page).
 */
public interface ListPagerRequestListener {
    void requestIndex();

    void requestNext();

    boolean hasMore();
}
