package app.helper;

/** The ad helper a screen holds; AdHelperFactory makes it. */
public class AdHelper {
}
