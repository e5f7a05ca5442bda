/*
 * A two-argument callback whose behaviour is fixed by the byte given at construction. Kinds 0 to 6
 * push the second argument into the view holder that QueueHelper.viewHolderOf returns for a
 * ComposeNodeState. Kind 7 hands a list and a route option to AudioSwitchManager.c. Kinds 8 and 9
 * join items with ", ". Every other kind takes an ActionState and an int flag word and asks
 * shouldRun: if it says yes, the kind draws an icon or shows dialog text (kinds 10 to 12 draw
 * nothing), and if it says no, it calls skipRest. Vector icons are built on their first draw and
 * kept in static fields of their holder classes, so later draws reuse them.
 */
package unnamed;

import android.view.View;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Unit;

/**
 * Implements s62 through k. One instance serves exactly one kind, so each behaviour needs its own
 * instance.
 */
public final class AudioActionDispatcher
        implements s62 {
    /**
     * Selects the branch taken in k. Values 0 to 28 have their own case, and any other byte,
     * including negatives, falls to the default case.
     */
    public final byte kind;

    /**
     * Stores the selector as given. There is no range check, so an out-of-range byte quietly gets
     * the default behaviour.
     */
    public AudioActionDispatcher(byte i) {
        this.kind = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        byte kind = this.kind;
        // Stays 0, so the second argument to shouldRun below is false exactly when the low two
        // bits of the flag word equal 2.
        int defaultFlag = 0;
        // Read only by kinds 25 and 26, which combine it into the modifier for their icons.
        LayoutScope layoutScope = LayoutScope.INSTANCE;
        // Preset to 1 for kind 6 and lowered to 0 only when the direction's ordinal is 0.
        int layoutDirection = 1;
        switch (kind) {
            // Kinds 0 to 6 look up the node's view holder again on every call and pass it one
            // setting. Nothing is cached between calls.
            case 0:
                ComposeNodeState composeNodeState = (ComposeNodeState) obj;
                ActionHandler actionHandler = (ActionHandler) obj2;
                QueueHelper.viewHolderOf(composeNodeState).setUpdateBlock(actionHandler);
                return Unit.INSTANCE;
            // Same path as kind 0, but installs the release block instead of the update block.
            case 1:
                ComposeNodeState composeNodeState2 = (ComposeNodeState) obj;
                ActionHandler actionHandler2 = (ActionHandler) obj2;
                QueueHelper.viewHolderOf(composeNodeState2).setReleaseBlock(actionHandler2);
                return Unit.INSTANCE;
            // Replaces the holder's modifier chain with the one passed in.
            case 2:
                ComposeNodeState composeNodeState3 = (ComposeNodeState) obj;
                ModifierChain modifierChain = (ModifierChain) obj2;
                QueueHelper.viewHolderOf(composeNodeState3).setModifier(modifierChain);
                return Unit.INSTANCE;
            // Passes the ka1 argument through unchanged as the holder's density.
            case 3:
                ComposeNodeState composeNodeState4 = (ComposeNodeState) obj;
                ka1 density = (ka1) obj2;
                QueueHelper.viewHolderOf(composeNodeState4).setDensity(density);
                return Unit.INSTANCE;
            // Gives the holder the lifecycle owner passed in.
            case 4:
                ComposeNodeState composeNodeState5 = (ComposeNodeState) obj;
                LifecycleOwner lifecycleHost = (LifecycleOwner) obj2;
                QueueHelper.viewHolderOf(composeNodeState5).setLifecycleOwner(lifecycleHost);
                return Unit.INSTANCE;
            // Gives the holder the saved-state registry owner passed in.
            case 5:
                ComposeNodeState composeNodeState6 = (ComposeNodeState) obj;
                SavedStateRegistryOwner savedStateHost = (SavedStateRegistryOwner) obj2;
                QueueHelper.viewHolderOf(composeNodeState6).setSavedStateRegistryOwner(savedStateHost);
                return Unit.INSTANCE;
            // Maps the Compose LayoutDirection onto View.setLayoutDirection. Ordinal 0 (Ltr) sets
            // 0, which is View.LAYOUT_DIRECTION_LTR. Ordinal 1 (Rtl) keeps the preset 1, which is
            // View.LAYOUT_DIRECTION_RTL.
            case 6:
                ComposeNodeState composeNodeState7 = (ComposeNodeState) obj;
                LayoutDirection coroutineContext2 = (LayoutDirection) obj2;
                View view = QueueHelper.viewHolderOf(composeNodeState7);
                int ordinal = coroutineContext2.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other ordinal reports the unmatched branch and returns null without
                        // touching the view.
                        LogUtils.noBranchMatched();
                        return null;
                    }
                } else {
                    layoutDirection = 0;
                }
                view.setLayoutDirection(layoutDirection);
                return Unit.INSTANCE;
            // Returns whatever AudioSwitchManager.c yields for the list and route option, without
            // changing it.
            case 7:
                List list = (List) obj;
                AudioRouteOption routeOption = (AudioRouteOption) obj2;
                return AudioSwitchManager.c(list, routeOption);
            case 8:
                String str = (String) obj;
                DescriptionPart part = (DescriptionPart) obj2;
                // These calls throw NullPointerException when either argument is null, before any
                // text is built.
                str.getClass();
                part.getClass();
                // Adds a comma only when text already exists. For example, ("", "A") gives "A" and
                // ("A", "B") gives "A, B". The part is turned into text through its toString.
                return str.length() == 0 ? part.toString() : new StringBuilder(str).append(", ").append(part).toString();
            case 9:
                StringBuilder sb = (StringBuilder) obj;
                ScopeAware scopeAware = (ScopeAware) obj2;
                // The separator is added only once the builder holds more than one character, so a
                // builder of length 0 or 1 gets the item directly. For example, "x" plus y gives
                // "xy", while "xy" plus z gives "xy, z".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder it was given, now extended in place, so one builder can
                // be threaded through a sequence of calls.
                return sb.append(scopeAware);
            // Kinds 10 to 12 only run the skip check: when shouldRun says yes they draw nothing,
            // and otherwise they call skipRest. Flag word 2 calls shouldRun(0, false), flag word 3
            // calls shouldRun(1, true), and flag word 0 calls shouldRun(0, true).
            case 10:
                ActionState actionState = (ActionState) obj;
                int intValue = ((Number) obj2).intValue();
                if (!actionState.shouldRun(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag != 0)) {
                    actionState.skipRest();
                }
                return Unit.INSTANCE;
            // Identical to kind 10.
            case 11:
                ActionState actionState2 = (ActionState) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!actionState2.shouldRun(intValue2 & 1, (intValue2 & 3) != 2 ? true : defaultFlag != 0)) {
                    actionState2.skipRest();
                }
                return Unit.INSTANCE;
            // Identical to kind 10.
            case 12:
                ActionState actionState3 = (ActionState) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!actionState3.shouldRun(intValue3 & 1, (intValue3 & 3) != 2 ? true : defaultFlag != 0)) {
                    actionState3.skipRest();
                }
                return Unit.INSTANCE;
            // Draws the stop icon with a fixed content description when shouldRun allows, and
            // otherwise skips the rest.
            case 13:
                ActionState actionState4 = (ActionState) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (actionState4.shouldRun(intValue4 & 1, (intValue4 & 3) != 2 ? true : defaultFlag != 0)) {
                    // Build the icon once and cache it.
                    ImageVector stopIcon = StopIcons.stop;
                    // A null field means this is the first draw of this icon, so the vector is
                    // built now on a 24 by 24 viewport.
                    if (stopIcon == null) {
                        ImageVectorBuilder stopBuilder = new ImageVectorBuilder("Outlined.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int stopFillType = VectorDefaults.defaultFillType;
                        SolidBrush stopFill = new SolidBrush(ColorValues.defaultColor);
                        PathBuilder stopPath = new PathBuilder((byte) 1);
                        // The first subpath traces (16,8) to (16,16) to (8,16) to (8,8) and back
                        // to (16,8), an inner square 8 units wide.
                        stopPath.moveTo(16.0F, 8.0F);
                        stopPath.verticalLineToRelative(8.0F);
                        stopPath.horizontalLineTo(8.0F);
                        stopPath.verticalLineTo(8.0F);
                        stopPath.horizontalLineToRelative(8.0F);
                        // Added straight to the node list rather than through a builder call. It
                        // moves by (2,-2) from (16,8) to (18,6), where the second subpath traces
                        // the outer square from (6,6) to (18,18), 12 units wide.
                        RelativeMove stopMove = new RelativeMove(2.0F, -2.0F);
                        ArrayList stopNodes = stopPath.nodes;
                        stopNodes.add(stopMove);
                        stopPath.horizontalLineTo(6.0F);
                        stopPath.verticalLineToRelative(12.0F);
                        stopPath.horizontalLineToRelative(12.0F);
                        stopPath.verticalLineTo(6.0F);
                        stopPath.close();
                        // Adds the collected nodes of both squares as one path filled with the
                        // solid default colour.
                        ImageVectorBuilder.addPath(stopBuilder, stopNodes, stopFill);
                        stopIcon = stopBuilder.build();
                        // Stored only after build returns, so an exception while building leaves
                        // the field null and the next draw tries again.
                        StopIcons.stop = stopIcon;
                    }
                    // Draws the cached or freshly built vector with a null modifier and 0L. The
                    // same trailing 48 and 12 are passed as in the other plain icon cases.
                    Icon2.render(stopIcon, "\u505c\u6b62\u5f55\u97f3", null, 0L, actionState4, 48, 12);
                } else {
                    actionState4.skipRest();
                }
                return Unit.INSTANCE;
            // Kinds 14, 15, 20, 23, 24, 27, 28 and the default all show one fixed string through
            // Dialog2.show with identical trailing arguments, and they differ only in the text.
            case 14:
                ActionState actionState5 = (ActionState) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (actionState5.shouldRun(intValue5 & 1, (intValue5 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u5220\u9664\u8fd9\u6761\u97f3\u8f68\uff1f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState5, 6, 0, 262142);
                } else {
                    actionState5.skipRest();
                }
                return Unit.INSTANCE;
            // Same as kind 14, with a longer fixed text.
            case 15:
                ActionState actionState6 = (ActionState) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (actionState6.shouldRun(intValue6 & 1, (intValue6 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u5220\u9664\u540e\u53ef\u901a\u8fc7\u64a4\u9500\u6062\u590d\uff0c\u539f\u59cb\u97f3\u9891\u6587\u4ef6\u4e0d\u4f1a\u4fee\u6539\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState6, 6, 0, 262142);
                } else {
                    actionState6.skipRest();
                }
                return Unit.INSTANCE;
            // Draws the back-arrow vector from LerpUtil with its own content description.
            case 16:
                ActionState actionState7 = (ActionState) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (actionState7.shouldRun(intValue7 & 1, (intValue7 & 3) != 2 ? true : defaultFlag != 0)) {
                    Icon2.render(LerpUtil.getArrowBackIcon(), "\u8fd4\u56de\u97f3\u9891\u5de5\u5177", null, 0L, actionState7, 48, 12);
                } else {
                    actionState7.skipRest();
                }
                return Unit.INSTANCE;
            // Reuses the same back-arrow vector as kind 16 but passes a different description
            // string.
            case 17:
                ActionState actionState8 = (ActionState) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (actionState8.shouldRun(intValue8 & 1, (intValue8 & 3) != 2 ? true : defaultFlag != 0)) {
                    Icon2.render(LerpUtil.getArrowBackIcon(), "音频向前移动0.1秒", null, 0L, actionState8, 48, 12);
                } else {
                    actionState8.skipRest();
                }
                return Unit.INSTANCE;
            // Draws a forward arrow, which is built and cached on first use in the same way as the
            // stop icon.
            case 18:
                ActionState actionState9 = (ActionState) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (actionState9.shouldRun(intValue9 & 1, (intValue9 & 3) != 2 ? true : defaultFlag != 0)) {
                    // Build the icon once and cache it.
                    ImageVector forwardIcon = ArrowForwardIcons.arrowForward;
                    if (forwardIcon == null) {
                        // Unlike the stop and search builders, this one passes true as the eighth
                        // argument, as do the undo and redo builders.
                        ImageVectorBuilder forwardBuilder = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int forwardFillType = VectorDefaults.defaultFillType;
                        SolidBrush forwardFill = new SolidBrush(ColorValues.defaultColor);
                        PathBuilder forwardPath = new PathBuilder((byte) 1);
                        // The outline runs from (12,4) along the upper head edge to (16.17,11),
                        // then around a 2-unit-high shaft between x 4 and x 16.17. It continues
                        // down the lower head edge to (12,20), out to the tip at (20,12), and back
                        // to (12,4).
                        forwardPath.moveTo(12.0F, 4.0F);
                        forwardPath.lineToRelative(-1.41F, 1.41F);
                        forwardPath.lineTo(16.17F, 11.0F);
                        forwardPath.horizontalLineTo(4.0F);
                        forwardPath.verticalLineToRelative(2.0F);
                        forwardPath.horizontalLineToRelative(12.17F);
                        forwardPath.lineToRelative(-5.58F, 5.59F);
                        forwardPath.lineTo(12.0F, 20.0F);
                        forwardPath.lineToRelative(8.0F, -8.0F);
                        forwardPath.lineToRelative(-8.0F, -8.0F);
                        forwardPath.close();
                        ImageVectorBuilder.addPath(forwardBuilder, forwardPath.nodes, forwardFill);
                        forwardIcon = forwardBuilder.build();
                        ArrowForwardIcons.arrowForward = forwardIcon;
                    }
                    Icon2.render(forwardIcon, "音频向后移动0.1秒", null, 0L, actionState9, 48, 12);
                } else {
                    actionState9.skipRest();
                }
                return Unit.INSTANCE;
            // Draws the close vector from QueueHelper with a fixed description.
            case 19:
                ActionState actionState10 = (ActionState) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (actionState10.shouldRun(intValue10 & 1, (intValue10 & 3) != 2 ? true : defaultFlag != 0)) {
                    Icon2.render(QueueHelper.closeIcon(), "\u5173\u95ed\u97f3\u4e50\u5e93", null, 0L, actionState10, 48, 12);
                } else {
                    actionState10.skipRest();
                }
                return Unit.INSTANCE;
            // A dialog case that shows one fixed text in the same way as kind 14.
            case 20:
                ActionState actionState11 = (ActionState) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (actionState11.shouldRun(intValue11 & 1, (intValue11 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u641c\u7d22\u97f3\u4e50", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState11, 6, 0, 262142);
                } else {
                    actionState11.skipRest();
                }
                return Unit.INSTANCE;
            // Draws the search icon. This is the only icon case that passes a null content
            // description.
            case 21:
                ActionState actionState12 = (ActionState) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (actionState12.shouldRun(intValue12 & 1, (intValue12 & 3) != 2 ? true : defaultFlag != 0)) {
                    // Build the icon once and cache it.
                    ImageVector searchIcon = SearchIcons.search;
                    if (searchIcon == null) {
                        ImageVectorBuilder searchBuilder = new ImageVectorBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int searchFillType = VectorDefaults.defaultFillType;
                        SolidBrush searchFill = new SolidBrush(ColorValues.defaultColor);
                        PathBuilder searchPath = new PathBuilder((byte) 1);
                        // The first subpath follows a lens edge of radius 6.5 around (9.5,9.5),
                        // passing through (9.5,3), (3,9.5) and (9.5,16). It joins a handle that
                        // reaches out to about (20.49,19).
                        searchPath.moveTo(15.5F, 14.0F);
                        searchPath.horizontalLineToRelative(-0.79F);
                        searchPath.lineToRelative(-0.28F, -0.27F);
                        searchPath.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        searchPath.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        searchPath.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                        searchPath.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                        searchPath.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        searchPath.lineToRelative(0.27F, 0.28F);
                        searchPath.verticalLineToRelative(0.79F);
                        searchPath.lineToRelative(5.0F, 4.99F);
                        searchPath.lineTo(20.49F, 19.0F);
                        searchPath.lineToRelative(-4.99F, -5.0F);
                        searchPath.close();
                        // A second closed subpath draws a circle of radius 4.5 around the same
                        // centre, through (9.5,14), (5,9.5), (9.5,5) and (14,9.5). This is the
                        // inner edge of the lens ring.
                        searchPath.moveTo(9.5F, 14.0F);
                        searchPath.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        searchPath.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                        searchPath.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                        searchPath.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                        searchPath.close();
                        ImageVectorBuilder.addPath(searchBuilder, searchPath.nodes, searchFill);
                        searchIcon = searchBuilder.build();
                        SearchIcons.search = searchIcon;
                    }
                    Icon2.render(searchIcon, null, null, 0L, actionState12, 48, 12);
                } else {
                    actionState12.skipRest();
                }
                return Unit.INSTANCE;
            // Reuses the close vector of kind 19 with another description.
            case 22:
                ActionState actionState13 = (ActionState) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (actionState13.shouldRun(intValue13 & 1, (intValue13 & 3) != 2 ? true : defaultFlag != 0)) {
                    Icon2.render(QueueHelper.closeIcon(), "\u53d6\u6d88\u6ee4\u955c\u8c03\u6574", null, 0L, actionState13, 48, 12);
                } else {
                    actionState13.skipRest();
                }
                return Unit.INSTANCE;
            // Dialog case that shows its own fixed text.
            case 23:
                ActionState actionState14 = (ActionState) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (actionState14.shouldRun(intValue14 & 1, (intValue14 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u91cd\u7f6e\u5f53\u524d\u7247\u6bb5\u8c03\u8272\uff1f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState14, 6, 0, 262142);
                } else {
                    actionState14.skipRest();
                }
                return Unit.INSTANCE;
            // Dialog case that shows a longer fixed text.
            case 24:
                ActionState actionState15 = (ActionState) obj;
                int intValue15 = ((Number) obj2).intValue();
                if (actionState15.shouldRun(intValue15 & 1, (intValue15 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u5c06\u79fb\u9664\u6ee4\u955c\u5e76\u6062\u590d\u6240\u6709\u8c03\u8282\u53c2\u6570\uff0c\u5176\u4ed6\u7247\u6bb5\u4e0d\u53d7\u5f71\u54cd\u3002\u91cd\u7f6e\u540e\u53ef\u4ee5\u64a4\u9500\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState15, 6, 0, 262142);
                } else {
                    actionState15.skipRest();
                }
                return Unit.INSTANCE;
            // Draws the undo arrow. Unlike the plain icon cases, it passes a modifier combined
            // from LayoutScope.INSTANCE and oh6.V, and 8 instead of 12 as the last int.
            case 25:
                ActionState actionState16 = (ActionState) obj;
                int intValue16 = ((Number) obj2).intValue();
                if (actionState16.shouldRun(intValue16 & 1, (intValue16 & 3) != 2 ? true : defaultFlag != 0)) {
                    // Build the icon once and cache it.
                    ImageVector undoIcon = UndoIcons.undo;
                    if (undoIcon == null) {
                        ImageVectorBuilder undoBuilder = new ImageVectorBuilder("AutoMirrored.Outlined.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int undoFillType = VectorDefaults.defaultFillType;
                        SolidBrush undoFill = new SolidBrush(ColorValues.defaultColor);
                        PathBuilder undoPath = new PathBuilder((byte) 1);
                        undoPath.moveTo(12.5F, 8.0F);
                        undoPath.curveToRelative(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                        // The arrow head's corner runs from (2,7) down to (2,16) and across to
                        // (11,16), before the path curves back up to the start at (12.5,8).
                        undoPath.lineTo(2.0F, 7.0F);
                        undoPath.verticalLineToRelative(9.0F);
                        undoPath.horizontalLineToRelative(9.0F);
                        undoPath.lineToRelative(-3.62F, -3.62F);
                        undoPath.curveToRelative(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                        undoPath.curveToRelative(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                        undoPath.lineToRelative(2.37F, -0.78F);
                        undoPath.curveTo(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                        undoPath.close();
                        ImageVectorBuilder.addPath(undoBuilder, undoPath.nodes, undoFill);
                        undoIcon = undoBuilder.build();
                        UndoIcons.undo = undoIcon;
                    }
                    Icon2.render(undoIcon, "\u64a4\u9500", ModifierOps.combine(layoutScope, oh6.V), 0L, actionState16, 48, 8);
                } else {
                    actionState16.skipRest();
                }
                return Unit.INSTANCE;
            // Mirrors kind 25, using the redo path and its own description with the same modifier
            // and trailing 8.
            case 26:
                ActionState actionState17 = (ActionState) obj;
                int intValue17 = ((Number) obj2).intValue();
                if (actionState17.shouldRun(intValue17 & 1, (intValue17 & 3) != 2 ? true : defaultFlag != 0)) {
                    // Build the icon once and cache it.
                    ImageVector redoIcon = RedoIcons.redo;
                    if (redoIcon == null) {
                        ImageVectorBuilder redoBuilder = new ImageVectorBuilder("AutoMirrored.Outlined.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int redoFillType = VectorDefaults.defaultFillType;
                        SolidBrush redoFill = new SolidBrush(ColorValues.defaultColor);
                        PathBuilder redoPath = new PathBuilder((byte) 1);
                        // Starts at (18.4,10.6) and closes back there after the head's right edge,
                        // which runs along x 22 from y 16 up to y 7.
                        redoPath.moveTo(18.4F, 10.6F);
                        redoPath.curveTo(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F);
                        redoPath.curveToRelative(-4.65F, 0.0F, -8.58F, 3.03F, -9.96F, 7.22F);
                        redoPath.lineTo(3.9F, 16.0F);
                        redoPath.curveToRelative(1.05F, -3.19F, 4.05F, -5.5F, 7.6F, -5.5F);
                        redoPath.curveToRelative(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F);
                        redoPath.lineTo(13.0F, 16.0F);
                        redoPath.horizontalLineToRelative(9.0F);
                        redoPath.verticalLineTo(7.0F);
                        redoPath.lineToRelative(-3.6F, 3.6F);
                        redoPath.close();
                        ImageVectorBuilder.addPath(redoBuilder, redoPath.nodes, redoFill);
                        redoIcon = redoBuilder.build();
                        RedoIcons.redo = redoIcon;
                    }
                    Icon2.render(redoIcon, "\u91cd\u505a", ModifierOps.combine(layoutScope, oh6.V), 0L, actionState17, 48, 8);
                } else {
                    actionState17.skipRest();
                }
                return Unit.INSTANCE;
            // Dialog case that shows its own fixed text.
            case 27:
                ActionState actionState18 = (ActionState) obj;
                int intValue18 = ((Number) obj2).intValue();
                if (actionState18.shouldRun(intValue18 & 1, (intValue18 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u653e\u5f03\u672c\u6b21\u7f16\u8f91\uff1f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState18, 6, 0, 262142);
                } else {
                    actionState18.skipRest();
                }
                return Unit.INSTANCE;
            // Dialog case that shows its own fixed text.
            case 28:
                ActionState actionState19 = (ActionState) obj;
                int intValue19 = ((Number) obj2).intValue();
                if (actionState19.shouldRun(intValue19 & 1, (intValue19 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u5df2\u4fdd\u5b58\u7684\u53d1\u5e03\u8349\u7a3f\u548c\u539f\u89c6\u9891\u4e0d\u4f1a\u6539\u53d8\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState19, 6, 0, 262142);
                } else {
                    actionState19.skipRest();
                }
                return Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here and shows one more fixed dialog text.
            default:
                ActionState actionState20 = (ActionState) obj;
                int intValue20 = ((Number) obj2).intValue();
                if (actionState20.shouldRun(intValue20 & 1, (intValue20 & 3) != 2 ? true : defaultFlag != 0)) {
                    Dialog2.show("\u5bfc\u51fa\u8bbe\u7f6e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState20, 6, 0, 262142);
                } else {
                    actionState20.skipRest();
                }
                return Unit.INSTANCE;
        }
    }
}
