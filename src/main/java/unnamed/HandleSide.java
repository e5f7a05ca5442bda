package unnamed;

/** Which handle of the video editor's trim strip: the start or the end one. */
public enum HandleSide {
    START,
    END
}
