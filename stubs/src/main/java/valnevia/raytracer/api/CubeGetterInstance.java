// Stand-in for RayTraceLib @CubeGetterInstance: a static IRayCubeGetter field the host fills.
package valnevia.raytracer.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CubeGetterInstance
{
}
