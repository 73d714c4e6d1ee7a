/*
 * One-value callback; CPlayService passes the saved game, or null.
 */
package application.ctl_1_26.utils;

public interface ICustomEventListener
{
    void call(Object objects);
}
