package com.zhouwei.mzbanner.holder;

/**
 * Replacement of outside code (the mzbanner library): makes a holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
