// Stand-in for Thaumcraft 5 IArcaneRecipe: an arcane workbench recipe (shown on research pages).
package thaumcraft.api.crafting;

public interface IArcaneRecipe
{
}
