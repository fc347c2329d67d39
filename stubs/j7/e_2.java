// Stands in for Firebase components' ComponentRegistrarProcessor under R8's name: c gives the registrar's components.
package j7;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {
    List c(ComponentRegistrar registrar);
}
