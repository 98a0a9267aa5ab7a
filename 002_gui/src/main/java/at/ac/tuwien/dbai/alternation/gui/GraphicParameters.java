package at.ac.tuwien.dbai.alternation.gui;

/**
 * The graphic paramenters interface have only to be implemented which the worktape should be.
 * A method to support a dynamic change of variables has not been implemented yet.
 *
 */
public interface GraphicParameters {
}
