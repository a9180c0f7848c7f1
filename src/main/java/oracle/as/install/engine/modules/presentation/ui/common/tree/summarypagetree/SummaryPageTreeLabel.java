package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import oracle.as.install.engine.modules.presentation.ui.common.label.SelectableLabel;

/**
 * The label that draws a node of the summary tree: a selected node gets a light blue background
 * behind its text, and the node with the focus a frame around it.
 */
public class SummaryPageTreeLabel extends SelectableLabel {
}
