// Stand-in for Google Play Games sign-in, which can't be reached here.
package stubs;

public class PlayGamesSignIn
{
    // The signed-in player's name; null (nobody) unless a test sets one.
    public static String szPlayer;

    public static String signIn() {
        // Returns at once; Play Games sign-in is asynchronous.
        return szPlayer;
    }
}
