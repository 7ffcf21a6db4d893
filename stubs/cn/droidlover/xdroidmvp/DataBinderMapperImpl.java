package cn.droidlover.xdroidmvp;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the
 * data-binding mapper that module contributes. It has no binding layouts, so it maps none, as the
 * base adapters' mapper does.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
