package app.handler;

/** An encoding context (b8.e_2) under this name. */
public interface HandlerContext extends b8.e_2 {
}
