/* Stand-in for Room 1.x runtime (android.arch.persistence.room): an index declared in {@link Entity#indices()}. */
package android.arch.persistence.room;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface Index {
    String[] value();

    String name() default "";

    boolean unique() default false;
}
