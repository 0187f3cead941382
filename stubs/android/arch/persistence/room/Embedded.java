/* Stand-in for Room 1.x runtime (android.arch.persistence.room): a field whose own fields are stored as columns of the enclosing entity. */
package android.arch.persistence.room;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface Embedded {
    String prefix() default "";
}
