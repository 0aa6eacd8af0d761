/*
 * A text research page for one aspect whose translated text has %a replaced by the aspect's name
 * and %1a and %2a by its first two components' names, so the aspect must have two components.
 */
package valnevia.thaumcraft.additions.research;

import net.minecraft.util.StatCollector;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.research.ResearchPage;

public class FormattedResearchPage extends ResearchPage
{
	public FormattedResearchPage(Aspect as)
	{
		super(new AspectList().add(as, 1));
		type = PageType.TEXT;
	}

	@Override
	public String getTranslatedText()
	{
		return StatCollector.func_74838_a("text.ta.research.aspects.crafting").replaceAll("%a", aspects.getAspects()[0].getName()).replaceAll("%1a", aspects.getAspects()[0].getComponents()[0].getName()).replaceAll("%2a", aspects.getAspects()[0].getComponents()[1].getName());
	}
}
