package app.events;

/** An encoding context (b8.e_2) under this name. */
public interface Event extends b8.e_2 {
}
