package unnamed;

/** An event of an overlay drag on the timeline: its begin (BeginEvent), a move (RangeMove) or its end (EndTicket), each carrying the drag's ticket. */
public interface PageEvent {
}
