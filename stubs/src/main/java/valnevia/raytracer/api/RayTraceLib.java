// Stand-in for RayTraceLib @RayTraceLib: marks an IRayRegistry plugin the host calls around the mod's start.
package valnevia.raytracer.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RayTraceLib
{
}
