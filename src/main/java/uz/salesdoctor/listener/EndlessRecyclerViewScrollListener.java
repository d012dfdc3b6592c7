package uz.salesdoctor.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView.OnScrollListener helper class that will call onLoadMore() when the user has reached
 * the bottom of the list or close to the bottom determined by the visibleThreshold.
 * <p>
 * Usage: Add an instance of this class to your RecyclerView at recyclerView.addOnScrollListener(scrollListener)
 * where scrollListener is the instance of this class.
 *
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Minimum number of items below the last visible one before more data is requested
     */
    private int visibleThreshold = 5;
    /**
     * The total number of items in the data set after the last load
     */
    private int previousTotalItemCount = 0;
    /**
     * The index of the last requested page
     */
    private int currentPage = 0;

    private int startingPageIndex = 0; // sets the starting page index

    /**
     * Starts true, so no page is requested until the first batch makes the item count grow above
     * zero.
     */
    private boolean loading = true;
    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        // Each grid row holds spanCount items, so the threshold counts rows: 3 spans give 5 * 3 =
        // 15 items.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Returns the largest of the per-span last positions, e.g. {7, 9, 8} gives 9. An empty array
     * gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int totalItemCount = mLayoutManager.getItemCount();

        int lastVisibleItemPosition = 0;
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the layout manager allocate the array, one entry per span.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        }
        else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // If the list shrank, the data was invalidated: reset to the starting page
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // An emptied list goes back to waiting for the first batch, as after resetState.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it's still loading and the item count has grown, the loading has completed
        if (loading && (totalItemCount > previousTotalItemCount)) {
            // Growth after a request ends that load. If a load adds no items, loading stays true
            // and no further page is requested until the list changes or resetState is called.
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // If it is not currently loading,
        // check to see if we have breached the visibleThreshold
        // and need to reach out and onLoadMore (the next batch of data).
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount
                && totalItemCount > 1) {

            // The page is incremented before the call, so the first request asks for
            // startingPageIndex + 1.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Blocks repeated requests for the same page while scrolling continues.
            loading = true;
        }

    }

    /**
     * Call when the data set is replaced so paging restarts at the starting page.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    /**
     * Defines the process for actually loading more data based on a page
     *
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
