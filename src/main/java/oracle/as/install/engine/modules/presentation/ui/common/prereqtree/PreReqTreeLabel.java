package oracle.as.install.engine.modules.presentation.ui.common.prereqtree;

import oracle.as.install.engine.modules.presentation.ui.common.label.SelectableLabel;

/**
 * The label that draws a node of the prerequisite tree: a selected node gets a light blue
 * background, and the node with the focus a frame around its text.
 */
public class PreReqTreeLabel extends SelectableLabel {
}
