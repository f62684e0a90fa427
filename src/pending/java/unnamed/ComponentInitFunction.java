/*
 * A Function1 whose work depends on kind. With 0 it registers singleton bindings for the client,
 * converter, gateway and service components in the given DI module, all in the root scope. With
 * any other kind it rebuilds a FlaggedValue from a saved two-element list, restoring the code
 * through CODE_SAVER and reading the flag directly.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.internal.Reflection;

public final class ComponentInitFunction implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DiModule diModule = (DiModule) obj;
                byte[] encoded = {18, 77, -47, -96, 35, -128, 59, 31, 78, -69, -58, -28};
                StringDecoder.decode(encoded, new byte[]{77, 9, -49, -80, 103, 116, 108, 87, 65, -98, -64, 104});
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset).intern();
                // getClass serves only as a null check, so a null module throws
                // NullPointerException before anything is registered.
                diModule.getClass();
                ComponentFactory clientFactory = new ComponentFactory(1);
                ScopeQualifier scope = Scopes.ROOT;
                Reflection types = Reflection.FACTORY;
                // All four bindings share the root scope, no qualifier and the Singleton kind;
                // they differ only in the type key and the factory.
                BindingKind bindingKind = BindingKind.Singleton;
                {
                    TypeKey typeKey = types.typeOf(ClientComponent.class);

                    BeanDefinition beanDefinition = new BeanDefinition<>(scope, typeKey, null, clientFactory, bindingKind);
                    // Entries are added one at a time: client first, then converter, gateway and
                    // service.
                    diModule.add(new ModuleEntry<>(beanDefinition));
                }

                ConverterComponentFactory converterFactory = new ConverterComponentFactory();
                {
                    TypeKey typeKey = types.typeOf(ConverterComponent.class);

                    BeanDefinition beanDefinition = new BeanDefinition<>(scope, typeKey, null, converterFactory, bindingKind);
                    diModule.add(new ModuleEntry<>(beanDefinition));
                }

                GatewayComponentFactory gatewayFactory = new GatewayComponentFactory();
                {
                    TypeKey typeKey = types.typeOf(GatewayComponent.class);

                    BeanDefinition beanDefinition = new BeanDefinition<>(scope, typeKey, null, gatewayFactory, bindingKind);
                    diModule.add(new ModuleEntry<>(beanDefinition));
                }

                ServiceComponentFactory serviceFactory = new ServiceComponentFactory();
                {
                    TypeKey typeKey = types.typeOf(ServiceComponent.class);

                    BeanDefinition beanDefinition = new BeanDefinition<>(scope, typeKey, null, serviceFactory, bindingKind);
                    diModule.add(new ModuleEntry<>(beanDefinition));
                }
                return Unit.INSTANCE;
            default:
                // Null input throws NullPointerException here; otherwise the list must hold the
                // saved code at index 0 and the flag at index 1.
                obj.getClass();
                List values = (List) obj;
                Object savedCode = values.get(0);
                Boolean flag = null;
                FlaggedValue.Code restoredValue;
                Saver saver = Savers.CODE_SAVER;
                // A saved code of FALSE or null means no code, which leaves restoredValue null.
                if (Intrinsics.areEqual(savedCode, Boolean.FALSE) || savedCode == null) {
                    restoredValue = null;
                } else {
                    restoredValue = (FlaggedValue.Code) ((Function1) saver.restore)
                            .invoke(savedCode);
                }
                // With no restored code this throws NullPointerException, so a usable code is
                // required.
                restoredValue.getClass();
                int code = restoredValue.value;
                Object savedFlag = values.get(1);
                if (savedFlag != null) {
                    flag = (Boolean) savedFlag;
                }
                // A null flag likewise throws NullPointerException.
                flag.getClass();
                boolean bool = flag;
                // For example, a list whose first element restores to a Code of value 5 and whose
                // second is TRUE gives FlaggedValue(5, true).
                return new FlaggedValue(code, bool);

        }

    }

    /**
     * kind is fixed at construction and picks the branch for every later invoke.
     */
    public ComponentInitFunction(int kind) { super(); this.kind = kind;


    }
}
