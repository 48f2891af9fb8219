package contextaware;

/** hooks.ContextListener under the name the paged viewer's Hilt base uses. */
public interface ContextListener extends hooks.ContextListener {
}
