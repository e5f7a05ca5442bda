package unnamed

/** The tools shown in the editor's tool row, in display order. */
val primaryTools: List<ToolType> = listOf(
    ToolType.OVERLAY,
    ToolType.ASPECT,
    ToolType.ROTATE,
    ToolType.FILTER,
    ToolType.AUDIO,
    ToolType.TEXT,
    ToolType.STICKER
)
