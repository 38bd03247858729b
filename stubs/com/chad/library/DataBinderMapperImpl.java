// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (com.chad.library, not
// served by Maven Central). The app uses none of its layouts, so like the adapters' mapper it
// binds nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
