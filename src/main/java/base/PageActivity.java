package base;

/**
 * Base of the list and detail screens.
 */
public class PageActivity extends RootActivity {
}
