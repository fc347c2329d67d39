/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package app.codec;

public abstract class ResultHolderOne {
}
