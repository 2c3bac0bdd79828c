/*
 * Binds the attribute-check menu type to the AttributeCheckScreen constructor on the client side
 * only. It also declares a callback that lets other code push a named element's state into an open
 * screen.
 */
package net.mcreator.lalimeacesattributes.init;

import net.mcreator.lalimeacesattributes.client.gui.AttributeCheckScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class LaLimeAcesAttributesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The menu holder must already be registered when this event fires, because get() is
		// called here.
		event.register(LaLimeAcesAttributesModMenus.ATTRIBUTE_CHECK.get(), AttributeCheckScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
