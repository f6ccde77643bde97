// Stand-in for ButterKnife's Unbinder: the type of every _ViewBinding.
package butterknife;

/**
 * No unbind() here, unlike ButterKnife's Unbinder.
 */
public interface Unbinder {
}
