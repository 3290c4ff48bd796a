package app.dialogs;

import ui.dialog.endlevel.DialogEndLevelFragment;

/**
 * The game's dialogs, each with its one fragment and the tag it is shown under.
 */
public enum DialogType {
    DIALOG_END_LEVEL(new DialogEndLevelFragment(), "dialog_end_level");

    public final DialogEndLevelFragment dialogFragment;
    public final String tag;

    DialogType(DialogEndLevelFragment dialogFragment, String tag) {
        this.dialogFragment = dialogFragment;
        this.tag = tag;
    }
}
