package at.ac.tuwien.dbai.ges.visual.listener;

/**
 * Listener interface for click events on blocks
 * aka modifiable objects like shifts and tasks
 */
public interface BlockClickListener {
    /**
     * Will be called on block click events
     * @param block block which got clicked
     */
    void onBlockClicked(Block block);
}
