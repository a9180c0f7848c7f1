package oracle.as.install.engine.modules.presentation.ui.common.treetable1.navigation;

/**
 * The label of a navigation tree cell.
 */
@Deprecated
public class NavigationTreeLabel
    extends oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation.NavigationTreeLabel {
}
