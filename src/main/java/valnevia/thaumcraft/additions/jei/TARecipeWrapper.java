/*
 * An empty recipe wrapper that takes all of its behaviour from JEI's BlankRecipeWrapper.
 */
package valnevia.thaumcraft.additions.jei;

import mezz.jei.api.recipe.BlankRecipeWrapper;

public class TARecipeWrapper extends BlankRecipeWrapper
{
}
