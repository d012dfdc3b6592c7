/*
 * Brings an on-device Realm database from an older schema version up to the current layout, one
 * version at a time. Realm calls migrate with the file's stored version. A chain of blocks, each
 * guarded by oldVersion == N, edits the dynamic schema and then bumps the local counter, so the
 * next block's test matches and the steps run in ascending order within one call. Later steps look
 * up classes that earlier steps created or changed, so the blocks depend on their order and on all
 * sharing one RealmSchema. equals and hashCode make every instance of the migration compare equal.
 */
package uz.salesdoctor.realmDatabase;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Holds no state. All work happens in migrate, and the equality methods below treat any two
 * instances as interchangeable.
 */
public class SDRealmMigration implements RealmMigration {

    /**
     * Walks the stored version forward through every block from oldVersion onward. For example, a
     * file stored at version 40 skips every block up to 39, runs the 40 step, bumps the counter to
     * 41, and then runs 41, 42 and so on in the same call. A new version is added by appending a
     * block at the end that tests the next number and ends with oldVersion++. Class and field
     * names are plain strings here, so each must match the model class exactly.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // One schema object is read once and edited in place. A class created in one block is
        // visible to schema.get in every later block of the same call.
        RealmSchema schema = realm.getSchema();

        // The version 2 step adds outlet targeting data as three classes. The two leaf classes are
        // created first because the third links to them.
        if (oldVersion == 2) {
            // No primary key here, so rows of this class are reached only through the links that
            // point at them.
            schema.create("CategoryOutlet")
                    .addField("id", String.class)
                    .addField("plan", String.class)
                    .addField("done", double.class)
                    .addField("forecast", String.class);
            // Same four fields as CategoryOutlet: plan and forecast are strings, while done is a
            // double.
            schema.create("TotalOutlet")
                    .addField("id", String.class)
                    .addField("plan", String.class)
                    .addField("done", double.class)
                    .addField("forecast", String.class);
            // schema.get returns the classes made just above. Swapping the order of these create
            // calls would hand addRealmListField and addRealmObjectField a class that does not
            // exist yet.
            schema.create("OutletTargeting")
                    .addField("clientId", String.class)
                    .addRealmListField("category", schema.get("CategoryOutlet"))
                    .addRealmObjectField("total", schema.get("TotalOutlet"));
            // Bumping the counter is what lets the version 3 block run next. Without it, the chain
            // would stop here and every later step would be skipped.
            oldVersion++;
        }

        // The version 3 step adds two plan classes with no links and no primary keys.
        if (oldVersion == 3) {
            // Both classes get identical numeric fields. The version 16 step later adds volume
            // only to this one.
            schema.create("ProductInfoPlannedState")
                    .addField("quantity", double.class)
                    .addField("summa", double.class)
                    .addField("akb", int.class);
            schema.create("ProductInfoPlanned")
                    .addField("quantity", double.class)
                    .addField("summa", double.class)
                    .addField("akb", int.class);
            oldVersion++;
        }

        if (oldVersion == 4) {
            // The guard skips the add when Client already has sort, since Realm refuses to add a
            // field that already exists, which would abort the migration.
            if(!schema.get("Client").hasField("sort")) {
                schema.get("Client").addField("sort", double.class);
            }
            oldVersion++;
        }

        if (oldVersion == 5) {
            // Removes every Manual row before its key changes. The new id primary key would give
            // each existing row the same default value, and a primary key must be unique, so
            // keeping old rows would make the addition fail.
            realm.delete("Manual");
            // The old key is dropped first, then skidka is removed and re-added as a nullable
            // Integer. Removing a field discards its stored values, which costs nothing here since
            // the rows were just deleted.
            schema.get("Manual").removePrimaryKey().removeField("skidka")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("skidka", Integer.class);
            oldVersion++;
        }

        if (oldVersion == 6) {
            // timeFrom is the primary key, so two records with the same start time are one row.
            schema.create("GpsControl")
                    .addField("timeFrom", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("timeTo", String.class)
                    .addField("batteryLevelFrom", int.class)
                    .addField("batteryLevelTo", int.class);
            oldVersion++;
        }

        if (oldVersion == 7) {
            // A primitive boolean field is required, so existing Product2 rows read false.
            schema.get("Product2").addField("isOrderReplacementDefect", boolean.class);
            oldVersion++;
        }

        // The step changes nothing but must still bump the counter, otherwise the version 9 block
        // and every block after it would be skipped.
        if (oldVersion == 8) {
            // No schema changes in this version.
            oldVersion++;
        }

        if(oldVersion == 9) {
            // The removal is guarded, so the step still succeeds on a file where LocationInfo has
            // no id field.
            if(schema.get("LocationInfo").hasField("id")) {
                schema.get("LocationInfo").removeField("id");
            }
            oldVersion++;
        }

        if(oldVersion == 10) {
            // The two leaf schemas are kept in locals and passed straight to the list fields
            // below, instead of being looked up again by name.
            RealmObjectSchema optionsPollSchema = schema.create("OptionsPoll")
                    .addField("id", int.class)
                    .addField("text", String.class);

            RealmObjectSchema valueResultPoll = schema.create("ValueResultPoll")
                    .addField("id", String.class);

            // uniqueId is the primary key. The int id is not unique, so one question can have many
            // results, told apart by uniqueId.
            schema.create("PollResult")
                    .addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("clientId", String.class)
                    .addField("id", int.class)
                    .addRealmListField("values", valueResultPoll)
                    .addField("isSync", boolean.class)
                    .addField("isFinished", boolean.class)
                    .addField("time", long.class);


            // Poll is keyed by questionId, and its options list points at the OptionsPoll schema
            // made at the top of this block.
            schema.create("Poll")
                    .addField("questionId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("question", String.class)
                    .addField("type", int.class)
                    .addRealmListField("options", optionsPollSchema);

            // Client gains a required boolean, so all existing clients start with false. The
            // version 11 step then adds isPollSync beside it.
            schema.get("Client").addField("isPollFinished", boolean.class);

            oldVersion++;
        }

        if(oldVersion == 11) {
            schema.get("Client").addField("isPollSync", boolean.class);
            oldVersion++;
        }

        if(oldVersion == 12) {
            schema.get("LocationInfo").addField("checkCurrentLocation", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 13) {
            // Task uses a string id as primary key, with a separate task_id string. Dates are
            // stored as longs, and status, confirmed and color as ints.
            schema.create("Task")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("task_id", String.class)
                    .addField("content", String.class)
                    .addField("taskFrom", String.class)
                    .addField("taskTo", String.class)
                    .addField("dateCreate", long.class)
                    .addField("dateDo", long.class)
                    .addField("clientId", String.class)
                    .addField("comment", String.class)
                    .addField("status", int.class)
                    .addField("confirmed", int.class)
                    .addField("sync", boolean.class)
                    .addField("color", int.class);
            oldVersion++;
        }

        if(oldVersion == 14) {
            // qrCode is a nullable string, so existing clients read null.
            schema.get("Client").addField("qrCode", String.class);
            oldVersion++;
        }

        if(oldVersion == 15) {
            // volume is a required double on ProductStatusKPI, so existing rows read 0.0.
            schema.get("ProductStatusKPI").addField("volume", double.class);
            oldVersion++;
        }

        if(oldVersion == 16) {
            // Only ProductInfoPlannedState from the version 3 step gets volume; ProductInfoPlanned
            // keeps its three fields.
            schema.get("ProductInfoPlannedState").addField("volume", double.class);
            oldVersion++;
        }

        if(oldVersion == 17) {
            // RefundProducts is created first and kept in a local because Refund below links a
            // list of it.
            RealmObjectSchema refundProductsObjectSchema =
                    schema.create("RefundProducts")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("refund_id", int.class)
                    .addField("categoryId", String.class)
                    .addField("productId", String.class)
                    .addField("totalItems", Double.class)
                    .addField("totalPcs", Double.class)
                    .addField("totalBlocks", Double.class)
                    .addField("totalPrice", Double.class)
                    .addField("price_type_id", String.class);

                    // Refund also links a list of the existing Error class, so Error must already
                    // be in the schema for this call to succeed. Boxed Double and Integer fields
                    // are nullable, while the primitive ones are required and default to zero or
                    // false.
                    schema.create("Refund")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("clientId", String.class)
                    .addField("createdAt", long.class)
                    .addField("latitude", Double.class)
                    .addField("longitude", Double.class)
                    .addField("paymentTypeId", String.class)
                    .addField("shipmentDate", long.class)
                    .addField("syncTimestamp", Integer.class)
                    .addField("comment", String.class)
                    .addField("consignation", boolean.class)
                    .addField("type", String.class)
                    .addField("state", int.class)
                    .addField("isSync", boolean.class)
                    .addField("totalSumOfOrder", double.class)
                    .addField("totalCountProducts", double.class)
                    .addRealmListField("errors", schema.get("Error"))
                    .addRealmListField("products", refundProductsObjectSchema);

            oldVersion++;
        }

        if(oldVersion == 18) {
            RealmObjectSchema productSchema = schema.get("Product2");
            // Products can now be flagged as refunded, and existing Product2 rows read false.
            productSchema.addField("isRefunded", boolean.class);

            // RefundProducts, created in the version 17 step, gains a clientId string.
            schema.get("RefundProducts")
                    .addField("clientId", String.class);
            oldVersion++;
        }

        if(oldVersion == 19) {
            RealmObjectSchema refundSchema = schema.get("Refund");
            // Refund now links a single Order as its replacement, while Order stores a refund's
            // int id. The two fields point in opposite directions, and nothing in this step fills
            // either one for existing rows.
            refundSchema.addRealmObjectField("replacement", schema.get("Order"));
            schema.get("Order").addField("refundId", int.class);
            oldVersion++;
        }

        if(oldVersion == 20) {
            RealmObjectSchema refundSchema = schema.get("Refund");
            // finished is a required boolean, so existing refunds start as not finished.
            refundSchema.addField("finished", boolean.class);
            oldVersion++;
        }

        if(oldVersion == 21) {
            RealmObjectSchema productsErrorsInfoSchema = schema.get("ProductsErrorsInfo");
            // totalPrice is added as a required double, so existing rows read 0.0.
            productsErrorsInfoSchema.addField("totalPrice", double.class);
            oldVersion++;
        }

        if (oldVersion == 22) {
            // DeviceInfo has no primary key; each Order reaches its own DeviceInfo object through
            // the link added below.
            RealmObjectSchema deviceInfo = schema.create("DeviceInfo")
                    .addField("batteryLevel", int.class)
                    .addField("carrierName", String.class)
                    .addField("cellularLevel", int.class)
                    .addField("deviceName", String.class)
                    .addField("gpsStatus", boolean.class)
                    .addField("networkStatus", boolean.class)
                    .addField("networkType", String.class);

            // Links the DeviceInfo schema held in the local above. Object links are nullable, so
            // existing orders read null here.
            schema.get("Order")
                    .addRealmObjectField("deviceInfo", deviceInfo);
            oldVersion++;
        }
        if (oldVersion == 23) {
            // The draft product class copies RefundProducts as it stands after version 18,
            // including clientId.
            RealmObjectSchema refundProductsDraftObjectSchema =
                    schema.create("RefundProductsDraft")
                            .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("refund_id", int.class)
                            .addField("categoryId", String.class)
                            .addField("productId", String.class)
                            .addField("totalItems", Double.class)
                            .addField("totalPcs", Double.class)
                            .addField("totalBlocks", Double.class)
                            .addField("totalPrice", Double.class)
                            .addField("price_type_id", String.class)
                            .addField("clientId", String.class);

            // RefundDraft mirrors Refund without the location, shipment, consignation and isSync
            // fields, and adds parentId. It links the same Error and Order classes, so both must
            // exist.
            schema.create("RefundDraft")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("clientId", String.class)
                    .addField("createdAt", long.class)
                    .addField("paymentTypeId", String.class)
                    .addField("syncTimestamp", Integer.class)
                    .addField("comment", String.class)
                    .addField("type", String.class)
                    .addField("state", int.class)
                    .addField("totalSumOfOrder", double.class)
                    .addField("totalCountProducts", double.class)
                    .addField("finished", boolean.class)
                    .addField("parentId", int.class)
                    .addRealmListField("errors", schema.get("Error"))
                    .addRealmListField("products", refundProductsDraftObjectSchema)
                    .addRealmObjectField("replacement", schema.get("Order"));

            oldVersion++;
        }

        if (oldVersion == 24) {
            RealmObjectSchema taskSchema = schema.get("Task");
            // image is a list of plain strings rather than of objects, which addRealmListField
            // accepts when given a primitive type.
            taskSchema.addField("photoPath", String.class)
                    .addRealmListField("image", String.class);
            oldVersion++;
        }

        if (oldVersion == 25) {
            RealmObjectSchema taskSchema = schema.get("Task");
            // Adds a second string list and three string fields beside those from version 24.
            // Nothing is copied between the old and new fields.
            taskSchema.addRealmListField("taskImage", String.class)
                    .addField("resultImage", String.class)
                    .addField("photoResult", String.class)
                    .addField("photoTask", String.class);
            oldVersion++;
        }

        if (oldVersion == 26) {
            // Changes skidka from Integer to nullable Double by removing and re-adding it, which
            // drops any stored skidka values.
            RealmObjectSchema manualSchema = schema.get("Manual");
            if(manualSchema != null) {
                if(manualSchema.hasField("skidka")) {
                    manualSchema.removeField("skidka");
                }
                manualSchema.addField("skidka", Double.class);
                oldVersion++;
            }
        }

        if (oldVersion == 27) {
            // OddmentProducts is created before Oddment because Oddment's products list below
            // looks it up by name.
            RealmObjectSchema oddmentProductsSchema = schema.create("OddmentProducts");
            if(oddmentProductsSchema != null) {
                oddmentProductsSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                oddmentProductsSchema.addField("oddmentId", int.class);
                oddmentProductsSchema.addField("clientId", String.class);
                oddmentProductsSchema.addField("categoryId", String.class);
                oddmentProductsSchema.addField("productId", String.class);
                oddmentProductsSchema.addField("totalItems", Double.class);
                oddmentProductsSchema.addField("totalPcs", Double.class);
                oddmentProductsSchema.addField("totalBlocks", Double.class);
            }
            //Residue
            if(schema.get("Residue") != null) {
                // Removes the Residue class along with all its rows.
                schema.remove("Residue");
            }
            //oddment
            if(schema.get("Oddment") != null) {
                // An existing Oddment class is removed with its data so that the create call
                // below, which rejects a class name already present, can build it fresh with the
                // new fields.
                schema.remove("Oddment");
            }
            RealmObjectSchema oddmentSchema = schema.create("Oddment");
            if(oddmentSchema != null) {
                oddmentSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                oddmentSchema.addField("clientId", String.class);
                oddmentSchema.addField("createdAt", long.class);
                oddmentSchema.addField("latitude", Double.class);
                oddmentSchema.addField("longitude", Double.class);
                oddmentSchema.addField("state", int.class);
                oddmentSchema.addField("isSync", boolean.class);
                oddmentSchema.addField("finished", boolean.class);
                oddmentSchema.addField("syncTimestamp", Integer.class);
                oddmentSchema.addField("comment", String.class);
                oddmentSchema.addField("consignation", boolean.class);
                oddmentSchema.addField("type", String.class);
                oddmentSchema.addField("totalCountProducts", double.class);
                // Links the OddmentProducts class made at the start of this step.
                oddmentSchema.addRealmListField("products", schema.get("OddmentProducts"));
            }
            oldVersion++;
        }

        if (oldVersion == 28) {
            // gpsStatus is retyped to int by removing and re-adding it, which drops stored values,
            // so existing rows read 0.
            RealmObjectSchema locationInfoSchema = schema.get("LocationInfo");
            if(locationInfoSchema != null) {
                if(locationInfoSchema.hasField("gpsStatus")) {
                    locationInfoSchema.removeField("gpsStatus");
                }
                locationInfoSchema.addField("gpsStatus", int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 29) {
            // RefundRepReason is keyed by int id, and its active flag is a string, not a boolean.
            RealmObjectSchema refundRepReasonSchema = schema.create("RefundRepReason");
            if(refundRepReasonSchema != null) {
                refundRepReasonSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                refundRepReasonSchema.addField("name", String.class);
                refundRepReasonSchema.addField("active", String.class);
            }

            RealmObjectSchema refundSchema = schema.get("Refund");
            if(refundSchema != null) {
                // reasonIds is a list of primitive ints, holding RefundRepReason ids by value
                // instead of as links.
                refundSchema.addRealmListField("reasonIds", int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 30) {
            // EquipmentType has no primary key and its id is a plain string, so the same id can
            // appear in several rows.
            RealmObjectSchema equipmentTypeSchema = schema.create("EquipmentType");
            if(equipmentTypeSchema != null) {
                equipmentTypeSchema.addField("id", String.class);
                equipmentTypeSchema.addField("name", String.class);
            }

            // ClientEquipment is keyed by string id and links one EquipmentType through type, the
            // class made just above. Its dates are stored as strings.
            RealmObjectSchema clientEquipmentSchema = schema.create("ClientEquipment");
            if(clientEquipmentSchema != null) {
                clientEquipmentSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                clientEquipmentSchema.addField("name", String.class);
                clientEquipmentSchema.addField("model", String.class);
                clientEquipmentSchema.addField("serialNo", String.class);
                clientEquipmentSchema.addField("invNo", String.class);
                clientEquipmentSchema.addField("clientId", String.class);
                clientEquipmentSchema.addField("dateFrom", String.class);
                clientEquipmentSchema.addField("dateTo", String.class);
                clientEquipmentSchema.addField("active", String.class);
                clientEquipmentSchema.addField("comment", String.class);
                clientEquipmentSchema.addRealmObjectField("type", equipmentTypeSchema);
            }
            oldVersion++;
        }

        if (oldVersion == 31) {
            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                // A required int, so existing orders read 0.
                orderSchema.addField("gpsStatus", int.class);
            }

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                // Both flags are required ints, so existing clients read 0 for each.
                clientSchema.addField("allowConsig", int.class);
                clientSchema.addField("allowKredit", int.class);
            }
            oldVersion++;
        }

        // Versions 32 and 33 share the same step.
        if (oldVersion == 32 || oldVersion == 33) {
            // Each add is guarded by hasField, so the same step works on a file stored at 32 or at
            // 33, whichever of the fields are already there.
            RealmObjectSchema city = schema.get("City");
            if(city != null) {
                if(!city.hasField("active")) {
                    city.addField("active", String.class);
                }
            }
            // ClientCategoryMain gets the same guarded active string as City.
            RealmObjectSchema clientCategoryMain = schema.get("ClientCategoryMain");
            if(clientCategoryMain != null) {
                if(!clientCategoryMain.hasField("active")) {
                    clientCategoryMain.addField("active", String.class);
                }
            }
            // For example, a file at 32 is set to 33 and then bumped to 34, while a file at 33
            // goes straight to 34. Both land on the version 34 block.
            if (oldVersion == 32) {
                oldVersion = 33;
            }
            oldVersion++;
        }

        if (oldVersion == 34) {

            // Drops the location fields that the version 27 step gave Oddment, along with their
            // values. The guards keep the step from failing if either field is absent.
            RealmObjectSchema oddment = schema.get("Oddment");
            if (oddment != null) {
                if(oddment.hasField("longitude")) {
                    oddment.removeField("longitude");
                }
                if(oddment.hasField("latitude")) {
                    oddment.removeField("latitude");
                }
            }

            oldVersion++;
        }

        if (oldVersion == 35) {

            // Three helper classes are created before Tara itself, whose products list looks up
            // TaraProducts. On a freshly created class every hasField guard finds the field
            // absent, so each field is added.
            RealmObjectSchema tempTaraProductsSchema = schema.create("TaraProductsTemp");
            if (tempTaraProductsSchema != null) {
                if(!tempTaraProductsSchema.hasField("taraId")) {
                    tempTaraProductsSchema.addField("taraId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!tempTaraProductsSchema.hasField("count")) {
                    tempTaraProductsSchema.addField("count", Double.class);
                }
                if(!tempTaraProductsSchema.hasField("name")) {
                    tempTaraProductsSchema.addField("name", String.class);
                }
            }

            // TaraProducts adds taraOrderId to the fields of the temp class, tying each product
            // row to a Tara by its int id.
            RealmObjectSchema taraProductsSchema = schema.create("TaraProducts");
            if (taraProductsSchema != null) {
                if(!taraProductsSchema.hasField("taraId")) {
                    taraProductsSchema.addField("taraId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!taraProductsSchema.hasField("taraOrderId")) {
                    taraProductsSchema.addField("taraOrderId", int.class);
                }
                if(!taraProductsSchema.hasField("count")) {
                    taraProductsSchema.addField("count", Double.class);
                }
                if(!taraProductsSchema.hasField("name")) {
                    taraProductsSchema.addField("name", String.class);
                }
            }

            RealmObjectSchema taraProductTypeSchema = schema.create("TaraProductType");
            if (taraProductTypeSchema != null) {
                if(!taraProductTypeSchema.hasField("taraId")) {
                    taraProductTypeSchema.addField("taraId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!taraProductTypeSchema.hasField("name")) {
                    taraProductTypeSchema.addField("name", String.class);
                }
                if(!taraProductTypeSchema.hasField("active")) {
                    taraProductTypeSchema.addField("active", String.class);
                }
            }

            // Tara is keyed by int id, and its products list needs TaraProducts from earlier in
            // this block.
            RealmObjectSchema taraSchema = schema.create("Tara");
            if (taraSchema != null) {
                if(!taraSchema.hasField("id")) {
                    taraSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!taraSchema.hasField("clientId")) {
                    taraSchema.addField("clientId", String.class);
                }
                if(!taraSchema.hasField("createdAt")) {
                    taraSchema.addField("createdAt", long.class);
                }
                if(!taraSchema.hasField("products")) {
                    taraSchema.addRealmListField("products", schema.get("TaraProducts"));
                }
                if(!taraSchema.hasField("isSync")) {
                    taraSchema.addField("isSync", boolean.class);
                }
                if(!taraSchema.hasField("totalCountProducts")) {
                    taraSchema.addField("totalCountProducts", double.class);
                }
            }
            oldVersion++;
        }

        if (oldVersion == 36) {

            // ClientTara must exist before the Client list field at the end of this block links to
            // it.
            RealmObjectSchema clientTaraSchema = schema.create("ClientTara");
            if (clientTaraSchema != null) {
                if (!clientTaraSchema.hasField("taraId")) {
                    clientTaraSchema.addField("taraId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!clientTaraSchema.hasField("count")) {
                    clientTaraSchema.addField("count", double.class);
                }
            }

            RealmObjectSchema tempTaraProductsSchema = schema.get("TaraProductsTemp");
            if (tempTaraProductsSchema != null) {
                // stock and stockAfterAction are required doubles, so temp rows present at
                // migration read 0.0.
                if(!tempTaraProductsSchema.hasField("stock")) {
                    tempTaraProductsSchema.addField("stock", double.class);
                }
                if(!tempTaraProductsSchema.hasField("stockAfterAction")) {
                    tempTaraProductsSchema.addField("stockAfterAction", double.class);
                }
            }

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                if(!clientSchema.hasField("tara")) {
                    clientSchema.addRealmListField("tara", schema.get("ClientTara"));
                }
            }
            oldVersion++;
        }

        if (oldVersion == 37) {

            RealmObjectSchema priceTypeSchema = schema.get("PriceType");
            if (priceTypeSchema != null) {
                // The store field is dropped from PriceType with its values, and a required allow
                // flag, false for existing rows, takes its place.
                if(priceTypeSchema.hasField("store")) {
                    priceTypeSchema.removeField("store");
                }
                if(!priceTypeSchema.hasField("allow")) {
                    priceTypeSchema.addField("allow", boolean.class);
                }
            }

            // PriceType2 gets the same store-to-allow change as PriceType above.
            RealmObjectSchema priceType2Schema = schema.get("PriceType2");
            if (priceType2Schema != null) {
                if(priceType2Schema.hasField("store")) {
                    priceType2Schema.removeField("store");
                }
                if(!priceType2Schema.hasField("allow")) {
                    priceType2Schema.addField("allow", boolean.class);
                }
            }

            // The three store child classes are keyed by uniqueId, a string separate from the id,
            // catId or prodId they carry, so the same source id can appear in several rows.
            RealmObjectSchema storePriceTypeSchema = schema.create("StorePriceType");
            if (storePriceTypeSchema != null) {
                if(!storePriceTypeSchema.hasField("uniqueId")) {
                    storePriceTypeSchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!storePriceTypeSchema.hasField("id")) {
                    storePriceTypeSchema.addField("id", String.class);
                }
                if(!storePriceTypeSchema.hasField("name")) {
                    storePriceTypeSchema.addField("name", String.class);
                }
            }

            RealmObjectSchema storeCategorySchema = schema.create("StoreCategory");
            if (storeCategorySchema != null) {
                if(!storeCategorySchema.hasField("uniqueId")) {
                    storeCategorySchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!storeCategorySchema.hasField("catId")) {
                    storeCategorySchema.addField("catId", String.class);
                }
                if(!storeCategorySchema.hasField("name")) {
                    storeCategorySchema.addField("name", String.class);
                }
            }

            // count on StoreProduct is a required double.
            RealmObjectSchema storeProductSchema = schema.create("StoreProduct");
            if (storeProductSchema != null) {
                if(!storeProductSchema.hasField("uniqueId")) {
                    storeProductSchema.addField("uniqueId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!storeProductSchema.hasField("prodId")) {
                    storeProductSchema.addField("prodId", String.class);
                }
                if(!storeProductSchema.hasField("count")) {
                    storeProductSchema.addField("count", double.class);
                }
                if(!storeProductSchema.hasField("name")) {
                    storeProductSchema.addField("name", String.class);
                }
            }

            // Store comes after its three child classes because each list field below fetches one
            // of them by name.
            RealmObjectSchema storeSchema = schema.create("Store");
            if (storeProductSchema != null) {
                if(!storeSchema.hasField("storeId")) {
                    storeSchema.addField("storeId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if(!storeSchema.hasField("name")) {
                    storeSchema.addField("name", String.class);
                }
                if(!storeSchema.hasField("products")) {
                    storeSchema.addRealmListField("products", schema.get("StoreProduct"));
                }
                if(!storeSchema.hasField("priceTypes")) {
                    storeSchema.addRealmListField("priceTypes", schema.get("StorePriceType"));
                }
                if(!storeSchema.hasField("category")) {
                    storeSchema.addRealmListField("category", schema.get("StoreCategory"));
                }
            }

            RealmObjectSchema product2Schema = schema.get("Product2");
            if (product2Schema != null) {
                // A required boolean, so existing products start as false.
                if(!product2Schema.hasField("isAllowedInNulPrice")) {
                    product2Schema.addField("isAllowedInNulPrice", boolean.class);
                }
            }

            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                if(!orderSchema.hasField("storeId")) {
                    // Orders record a store by its string id, not by a link to Store.
                    orderSchema.addField("storeId", String.class);
                }
            }
            oldVersion++;
        }

        if (oldVersion == 38) {
            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                if(!orderSchema.hasField("consignationDate")) {
                    // consignationDate is a required long, so existing orders read 0.
                    orderSchema.addField("consignationDate", long.class);
                }
            }
            oldVersion++;
        }

        if (oldVersion == 39) {
            // OutletDetailCategory has no primary key and is reached only through the details list
            // of OutletDetail.
            RealmObjectSchema outletDetailCategorySchema = schema.create("OutletDetailCategory");
            if (outletDetailCategorySchema != null) {
                outletDetailCategorySchema.addField("catId", String.class);
                outletDetailCategorySchema.addField("planType", String.class);
                outletDetailCategorySchema.addField("plan", double.class);
                outletDetailCategorySchema.addField("fact", double.class);
                outletDetailCategorySchema.addField("percentDone", double.class);
                outletDetailCategorySchema.addField("percentForecast", double.class);
                outletDetailCategorySchema.addField("forecast", double.class);
            }

            RealmObjectSchema outletDetailSchema = schema.create("OutletDetail");
            if (outletDetailSchema != null) {
                // OutletDetail is keyed by clientId, so each client has one row.
                outletDetailSchema.addField("clientId", String.class, FieldAttribute.PRIMARY_KEY);
                outletDetailSchema.addField("percentDone", double.class);
                outletDetailSchema.addField("percentForecast", double.class);
                outletDetailSchema.addRealmListField("details", schema.get("OutletDetailCategory"));
            }
            oldVersion++;
        }

        if (oldVersion == 40) {

            // Product gains sortIndex as a required double reading 0.0. Its sort field, if it has
            // one, is left alone.
            RealmObjectSchema productSchema = schema.get("Product");
            if (productSchema != null) {
                if (!productSchema.hasField("sortIndex")) {
                    productSchema.addField("sortIndex", double.class);
                }
            }

            RealmObjectSchema product2Schema = schema.get("Product2");
            if (product2Schema != null) {
                if (!product2Schema.hasField("sortIndex")) {
                    product2Schema.addField("sortIndex", double.class);
                }
                // sortIndex is added before sort is removed, but no values are copied. Every
                // existing Product2 starts with sortIndex 0.0, and its old sort values are lost.
                if(product2Schema.hasField("sort")) {
                    product2Schema.removeField("sort");
                }
            }
            oldVersion++;
        }

        if (oldVersion == 41) {

            // Same shape as OutletDetailCategory plus a unit string.
            RealmObjectSchema outletMonthlyDetailsSchema = schema.create("OutletMonthlyDetails");
            if (outletMonthlyDetailsSchema != null) {
                outletMonthlyDetailsSchema.addField("catId", String.class);
                outletMonthlyDetailsSchema.addField("planType", String.class);
                outletMonthlyDetailsSchema.addField("unit", String.class);
                outletMonthlyDetailsSchema.addField("plan", double.class);
                outletMonthlyDetailsSchema.addField("fact", double.class);
                outletMonthlyDetailsSchema.addField("percentDone", double.class);
                outletMonthlyDetailsSchema.addField("percentForecast", double.class);
                outletMonthlyDetailsSchema.addField("forecast", double.class);
            }

            RealmObjectSchema outletMonthlySchema = schema.create("OutletMonthly");
            if (outletMonthlySchema != null) {
                // OutletMonthly is keyed by agentId, and year and month are strings.
                outletMonthlySchema.addField("agentId", String.class, FieldAttribute.PRIMARY_KEY);
                outletMonthlySchema.addField("percentDone", double.class);
                outletMonthlySchema.addField("year", String.class);
                outletMonthlySchema.addField("month", String.class);
                outletMonthlySchema.addField("percentForecast", double.class);
                outletMonthlySchema.addRealmListField("details", schema.get("OutletMonthlyDetails"));
            }

            oldVersion++;
        }

        if (oldVersion == 42) {

            RealmObjectSchema client = schema.get("Client");
            if (client != null) {
                if(!client.hasField("priceTypes")) {
                    // priceTypes is a list of strings, so a client's price types are kept as ids
                    // rather than links.
                    client.addRealmListField("priceTypes", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 43) {

            // for_client is added as a required int to each of the four price type classes that
            // exists. Each class is checked for null and for the field on its own, so one missing
            // class does not stop the others.
            RealmObjectSchema priceTypeMain = schema.get("PriceTypeMain");
            if (priceTypeMain != null) {
                if(!priceTypeMain.hasField("for_client")) {
                    priceTypeMain.addField("for_client", int.class);
                }
            }

            RealmObjectSchema storePriceType = schema.get("StorePriceType");
            if (storePriceType != null) {
                if(!storePriceType.hasField("for_client")) {
                    storePriceType.addField("for_client", int.class);
                }
            }

            RealmObjectSchema priceType = schema.get("PriceType");
            if (priceType != null) {
                if(!priceType.hasField("for_client")) {
                    priceType.addField("for_client", int.class);
                }
            }

            RealmObjectSchema priceType2 = schema.get("PriceType2");
            if (priceType2 != null) {
                if(!priceType2.hasField("for_client")) {
                    priceType2.addField("for_client", int.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 44) {

            RealmObjectSchema outletMonthly = schema.get("OutletMonthly");
            if (outletMonthly != null) {

                // Each of the four fields is removed and added back, dropping its stored values.
                // month and agentId come back as strings, with agentId again the primary key, and
                // the two percentages come back as required doubles.
                if (outletMonthly.hasField("month")) {
                    outletMonthly.removeField("month");
                }
                outletMonthly.addField("month", String.class);

                if (outletMonthly.hasField("agentId")) {
                    outletMonthly.removeField("agentId");
                }
                outletMonthly.addField("agentId", String.class, FieldAttribute.PRIMARY_KEY);

                if (outletMonthly.hasField("percentForecast")) {
                    outletMonthly.removeField("percentForecast");
                }
                outletMonthly.addField("percentForecast", double.class);

                if (outletMonthly.hasField("percentDone")) {
                    outletMonthly.removeField("percentDone");
                }
                outletMonthly.addField("percentDone", double.class);

            }
            oldVersion++;
        }

        if (oldVersion == 45) {

            RealmObjectSchema client = schema.get("Client");
            if (client != null) {
                // Seven client fields are each guarded on their own. verifyStatus and createAt are
                // required and read 0 on existing rows; the rest are nullable strings.
                if(!client.hasField("verifyStatus")) {
                    client.addField("verifyStatus", int.class);
                }
                if(!client.hasField("verifyStatusMessage")) {
                    client.addField("verifyStatusMessage", String.class);
                }
                if(!client.hasField("createAt")) {
                    client.addField("createAt", long.class);
                }
                if(!client.hasField("account")) {
                    client.addField("account", String.class);
                }
                if(!client.hasField("bank")) {
                    client.addField("bank", String.class);
                }
                if(!client.hasField("mfo")) {
                    client.addField("mfo", String.class);
                }
                if(!client.hasField("oked")) {
                    client.addField("oked", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 46) {

            // EquipmentPhoto is kept in a local and passed directly to ClientEquipment's photo
            // list below.
            RealmObjectSchema equipmentPhoto = schema.create("EquipmentPhoto");
            if (equipmentPhoto != null) {
                equipmentPhoto.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                equipmentPhoto.addField("url", String.class);
                equipmentPhoto.addField("photoPath", String.class);
                equipmentPhoto.addField("createdAt", long.class);
                equipmentPhoto.addField("isSync", boolean.class);
            }

            // The guard keeps the photo list from being added a second time.
            RealmObjectSchema clientEquipment = schema.get("ClientEquipment");
            if (clientEquipment != null) {
                if (!clientEquipment.hasField("photo")) {
                    clientEquipment.addRealmListField("photo", equipmentPhoto);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 47) {

            RealmObjectSchema equipmentPhoto = schema.get("EquipmentPhoto");
            if (equipmentPhoto != null) {
                // Lets a photo name its equipment by string id, beside the photo list link from
                // the version 46 step.
                equipmentPhoto.addField("equipmentId", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 48) {

            RealmObjectSchema product = schema.get("Product");
            if (product != null) {
                // Product and Product2 each get the same three string fields.
                product.addField("is_mml", String.class);
                product.addField("photo_list", String.class);
                product.addField("photo_view", String.class);
            }

            RealmObjectSchema product2 = schema.get("Product2");
            if (product2 != null) {
                product2.addField("is_mml", String.class);
                product2.addField("photo_list", String.class);
                product2.addField("photo_view", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 49) {

            RealmObjectSchema product = schema.get("Product");
            if (product != null) {
                // trade_id is a string on both product classes.
                product.addField("trade_id", String.class);
            }

            RealmObjectSchema product2 = schema.get("Product2");
            if (product2 != null) {
                product2.addField("trade_id", String.class);
            }

            // TradeDirections is keyed by string id; the version 59 step later adds isChecked.
            RealmObjectSchema tradeDirectionsSchema = schema.create("TradeDirections");
            if (tradeDirectionsSchema != null) {
                tradeDirectionsSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                tradeDirectionsSchema.addField("name", String.class);
            }

            RealmObjectSchema order = schema.get("Order");
            if (order != null) {
                // The version 50 step repeats this guarded add. A file that starts at 50 therefore
                // also ends up with tradeId on Order, while one that passed through 49 has it
                // already and skips it there.
                if (!order.hasField("tradeId")) {
                    order.addField("tradeId", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 50) {

            RealmObjectSchema refundSchema = schema.get("Refund");
            if (refundSchema != null) {
                if(!refundSchema.hasField("tradeId")) {
                    refundSchema.addField("tradeId", String.class);
                }
            }

            // Same guarded add as in the version 49 step; for a file that already went through
            // that step it does nothing.
            RealmObjectSchema order = schema.get("Order");
            if (order != null) {
                if (!order.hasField("tradeId")) {
                    order.addField("tradeId", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 51) {

            // ClientSalesCategory must exist before Client's sales_cat list below looks it up by
            // name.
            RealmObjectSchema clientSalesCategorySchema = schema.create("ClientSalesCategory");
            if (clientSalesCategorySchema != null) {
                clientSalesCategorySchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                clientSalesCategorySchema.addField("name", String.class);
            }

            RealmObjectSchema client = schema.get("Client");
            if (client != null) {
                if (!client.hasField("sales_cat")) {
                    client.addRealmListField("sales_cat", schema.get("ClientSalesCategory"));
                }
            }

            oldVersion++;
        }

        if (oldVersion == 52) {

            RealmObjectSchema orderNoteSchema = schema.create("OrderNote");
            if (orderNoteSchema != null) {
                // OrderNote is keyed by int id. Orders refer to a note by that id through the
                // required orderNoteId int, which reads 0 on existing orders.
                orderNoteSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                orderNoteSchema.addField("name", String.class);
            }

            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                if(!orderSchema.hasField("orderNoteId")) {
                    orderSchema.addField("orderNoteId", int.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 53) {

            RealmObjectSchema orderNoteSchema = schema.get("OrderNote");
            if (orderNoteSchema != null) {
                if(!orderNoteSchema.hasField("isActive")) {
                    // isActive is a string, not a boolean.
                    orderNoteSchema.addField("isActive", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 54) {

            RealmObjectSchema clientSalesChannelSchema = schema.create("ClientSalesChannel");
            if (clientSalesChannelSchema != null) {
                // Clients refer to a channel by its int id through client_channel rather than by a
                // link.
                clientSalesChannelSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                clientSalesChannelSchema.addField("name", String.class);
            }

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                if (!clientSchema.hasField("client_channel")) {
                    clientSchema.addField("client_channel", int.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 55) {

            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                if (!orderSchema.hasField("orderId")) {
                    // orderId is a nullable string, added only when Order lacks it.
                    orderSchema.addField("orderId", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 56) {

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                if (!clientSchema.hasField("xml_id")) {
                    clientSchema.addField("xml_id", String.class);
                }
            }

            // Store here is the class created in the version 37 step.
            RealmObjectSchema storeSchema = schema.get("Store");
            if (storeSchema != null) {
                if (!storeSchema.hasField("negative_count")) {
                    // Boolean.class makes negative_count nullable, so existing stores and products
                    // read null rather than false.
                    storeSchema.addField("negative_count", Boolean.class);
                }
            }

            RealmObjectSchema product2Schema = schema.get("Product2");
            if (product2Schema != null) {
                if (!product2Schema.hasField("negative_count")) {
                    product2Schema.addField("negative_count", Boolean.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 57) {

            RealmObjectSchema photoCategorySchema = schema.get("PhotoCategory");
            if (photoCategorySchema != null) {
                if (!photoCategorySchema.hasField("active")) {
                    // active is a nullable string, the same type used for active on other classes
                    // in this migration.
                    photoCategorySchema.addField("active", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 58) {

            RealmObjectSchema paymentSchema = schema.create("Payment");
            if (paymentSchema != null) {
                // Payment is keyed by a string id. Its other fields are boxed types or strings, so
                // all of them are nullable.
                paymentSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                paymentSchema.addField("orderId", Integer.class);
                paymentSchema.addField("amount", Long.class);
                paymentSchema.addField("currencyId", String.class);
                paymentSchema.addField("comment", String.class);
            }

            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                if (!orderSchema.hasField("payment")) {
                    // Links the Payment schema created above, so each order holds a list of
                    // payments.
                    orderSchema.addRealmListField("payment", paymentSchema);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 59) {

            RealmObjectSchema tradeDirectionsSchema = schema.get("TradeDirections");
            if (tradeDirectionsSchema != null) {
                if (!tradeDirectionsSchema.hasField("isChecked")) {
                    // A required boolean, false for existing directions.
                    tradeDirectionsSchema.addField("isChecked", boolean.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 60) {

            RealmObjectSchema paymentSchema = schema.get("Payment");
            if (paymentSchema != null) {
                if (!paymentSchema.hasField("name")) {
                    paymentSchema.addField("name", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 61) {

            // ClientPayment keeps summa as a nullable Long here; the version 71 step replaces it
            // with a Double.
            RealmObjectSchema clientPaymentSchema = schema.create("ClientPayment");
            if (clientPaymentSchema != null) {
                clientPaymentSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                clientPaymentSchema.addField("clientId", String.class);
                clientPaymentSchema.addField("summa", Long.class);
                clientPaymentSchema.addField("paymentType", String.class);
                clientPaymentSchema.addField("name", String.class);
                clientPaymentSchema.addField("comment", String.class);
                clientPaymentSchema.addField("isSync", Boolean.class);
                clientPaymentSchema.addField("time", Long.class);
            }

            oldVersion++;
        }

        if (oldVersion == 62) {

            RealmObjectSchema productSchema = schema.get("Product");
            if (productSchema != null) {
                if (!productSchema.hasField("case_title")) {
                    productSchema.addField("case_title", String.class);
                }
            }

            RealmObjectSchema product2Schema = schema.get("Product2");
            if (product2Schema != null) {
                if (!product2Schema.hasField("case_title")) {
                    product2Schema.addField("case_title", String.class);
                }
            }

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                if (!clientSchema.hasField("dateExpire")) {
                    // dateExpire starts here as a nullable Long. The version 68 step replaces it
                    // with a required long, dropping these values.
                    clientSchema.addField("dateExpire", Long.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 63) {

            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                // A bonus is stored as two nullable strings, id and name, not as a link.
                if (!orderSchema.hasField("bonusId")) {
                    orderSchema.addField("bonusId", String.class);
                }
                if (!orderSchema.hasField("bonusName")) {
                    orderSchema.addField("bonusName", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 64) {

            RealmObjectSchema clientTypesSchema = schema.create("ClientTypes");
            if (clientTypesSchema != null) {
                // Integer.class makes a nullable int primary key. Clients point at a type through
                // the nullable clientType below.
                clientTypesSchema.addField("id", Integer.class, FieldAttribute.PRIMARY_KEY);
                clientTypesSchema.addField("name", String.class);
                clientTypesSchema.addField("active", String.class);
                clientTypesSchema.addField("color", String.class);
            }

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                if (!clientSchema.hasField("clientType")) {
                    clientSchema.addField("clientType", Integer.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 65) {

            // The three knowledge classes nest in one direction: Knowledge lists KnowledgeData,
            // which lists KnowledgePost. They are therefore created leaf first.
            RealmObjectSchema knowledgePost = schema.create("KnowledgePost");
            if (knowledgePost != null) {
                if (!knowledgePost.hasField("id")) {
                    knowledgePost.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!knowledgePost.hasField("title")) {
                    knowledgePost.addField("title", String.class);
                }
                if (!knowledgePost.hasField("content")) {
                    knowledgePost.addField("content", String.class);
                }
                if (!knowledgePost.hasField("categoryId")) {
                    knowledgePost.addField("categoryId", String.class);
                }
                if (!knowledgePost.hasField("date")) {
                    knowledgePost.addField("date", String.class);
                }
            }

            RealmObjectSchema knowledgeData = schema.create("KnowledgeData");
            if (knowledgeData != null) {
                if (!knowledgeData.hasField("id")) {
                    knowledgeData.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!knowledgeData.hasField("name")) {
                    knowledgeData.addField("name", String.class);
                }
                if (!knowledgeData.hasField("date")) {
                    // date starts as a double and is replaced by a string in the version 68 step.
                    knowledgeData.addField("date", double.class);
                }
                if (!knowledgeData.hasField("posts")) {
                    knowledgeData.addRealmListField("posts", schema.get("KnowledgePost"));
                }
            }

            RealmObjectSchema knowledge = schema.create("Knowledge");
            if (knowledge != null) {
                if (!knowledge.hasField("id")) {
                    // Knowledge uses a nullable Long as its primary key.
                    knowledge.addField("id", Long.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!knowledge.hasField("total")) {
                    knowledge.addField("total", String.class);
                }
                if (!knowledge.hasField("data")) {
                    knowledge.addRealmListField("data", schema.get("KnowledgeData"));
                }
            }

            oldVersion++;
        }

        if (oldVersion == 66) {

            // ClientPhoto has no primary key, and main is a string.
            RealmObjectSchema clientPhotoSchema = schema.create("ClientPhoto");
            if (clientPhotoSchema != null) {
                if (!clientPhotoSchema.hasField("id")) {
                    clientPhotoSchema.addField("id", String.class);
                }
                if (!clientPhotoSchema.hasField("url")) {
                    clientPhotoSchema.addField("url", String.class);
                }
                if (!clientPhotoSchema.hasField("main")) {
                    clientPhotoSchema.addField("main", String.class);
                }
            }

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                if (!clientSchema.hasField("photo_avatar")) {
                    clientSchema.addField("photo_avatar", String.class);
                }
                if (!clientSchema.hasField("photo")) {
                    // photo links the ClientPhoto class made at the top of this step, and
                    // photo_avatar keeps a single string beside it.
                    clientSchema.addRealmListField("photo", schema.get("ClientPhoto"));
                }
            }

            oldVersion++;
        }

        if (oldVersion == 67) {

            RealmObjectSchema priceTypeMainSchema = schema.get("PriceTypeMain");
            if (priceTypeMainSchema != null) {
                if (!priceTypeMainSchema.hasField("manual")) {
                    // manual is added as a nullable Boolean to each class that exists, so existing
                    // rows read null.
                    priceTypeMainSchema.addField("manual", Boolean.class);
                }
            }

            RealmObjectSchema storePriceTypeSchema = schema.get("StorePriceType");
            if (storePriceTypeSchema != null) {
                if (!storePriceTypeSchema.hasField("manual")) {
                    storePriceTypeSchema.addField("manual", Boolean.class);
                }
            }

            RealmObjectSchema priceTypeSchema = schema.get("PriceType");
            if (priceTypeSchema != null) {
                if (!priceTypeSchema.hasField("manual")) {
                    priceTypeSchema.addField("manual", Boolean.class);
                }
            }

            RealmObjectSchema product2Schema = schema.get("Product2");
            if (product2Schema != null) {
                if (!product2Schema.hasField("manual")) {
                    product2Schema.addField("manual", Boolean.class);
                }
            }

            RealmObjectSchema orderProductsSchema = schema.get("OrderProducts");
            if (orderProductsSchema != null) {
                if (!orderProductsSchema.hasField("price")) {
                    // price on OrderProducts is a string.
                    orderProductsSchema.addField("price", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 68) {

            RealmObjectSchema knowledgeDataSchema = schema.get("KnowledgeData");
            if (knowledgeDataSchema != null) {
                // Both fields change type by remove then add, so stored values are lost.
                // KnowledgeData date goes from double to nullable string, and Client dateExpire
                // from nullable Long to a required long reading 0.
                if (knowledgeDataSchema.hasField("date")) {
                    knowledgeDataSchema.removeField("date");
                }
                knowledgeDataSchema.addField("date", String.class);
            }

            RealmObjectSchema clientSchema = schema.get("Client");
            if (clientSchema != null) {
                if (clientSchema.hasField("dateExpire")) {
                    clientSchema.removeField("dateExpire");
                }
                clientSchema.addField("dateExpire", long.class);
            }

            oldVersion++;
        }

        if (oldVersion == 69) {

            RealmObjectSchema paymentSchema = schema.get("Payment");
            if (paymentSchema != null) {
                if (!paymentSchema.hasField("isSync")) {
                    // A required boolean, so existing payments read false.
                    paymentSchema.addField("isSync", boolean.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 70) {

            RealmObjectSchema paymentSchema = schema.get("Payment");
            if (paymentSchema != null) {
                // Four payment fields are added independently, each guarded. isOrderSync and time
                // are required and read false and 0.
                if (!paymentSchema.hasField("orderSyncId")) {
                    paymentSchema.addField("orderSyncId", String.class);
                }
                if (!paymentSchema.hasField("clientId")) {
                    paymentSchema.addField("clientId", String.class);
                }
                if (!paymentSchema.hasField("isOrderSync")) {
                    paymentSchema.addField("isOrderSync", boolean.class);
                }
                if (!paymentSchema.hasField("time")) {
                    paymentSchema.addField("time", long.class);
                }
            }

            // ClientPayment gains orderId as a string, while Payment's orderId from version 58 is
            // a nullable Integer.
            RealmObjectSchema clientPaymentSchema = schema.get("ClientPayment");
            if (clientPaymentSchema != null) {
                if (!clientPaymentSchema.hasField("orderId")) {
                    clientPaymentSchema.addField("orderId", String.class);
                }
            }

            RealmObjectSchema orderSchema = schema.get("Order");
            if (orderSchema != null) {
                if (!orderSchema.hasField("onlineCheckUrl")) {
                    // onlineCheckUrl is a nullable string.
                    orderSchema.addField("onlineCheckUrl", String.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 71) {

            RealmObjectSchema paymentSchema = schema.get("Payment");
            if (paymentSchema != null) {
                // amount moves from nullable Long to nullable Double. The remove drops every
                // stored amount, so existing payments read null afterwards. ClientPayment's summa
                // below gets the same change.
                if (paymentSchema.hasField("amount")) {
                    paymentSchema.removeField("amount");
                }
                paymentSchema.addField("amount", Double.class);
            }

            RealmObjectSchema clientPaymentSchema = schema.get("ClientPayment");
            if (clientPaymentSchema != null) {
                if (clientPaymentSchema.hasField("summa")) {
                    clientPaymentSchema.removeField("summa");
                }
                clientPaymentSchema.addField("summa", Double.class);
            }

        }

    }

    /**
     * Returns true for any SDRealmMigration, so configurations built with separate instances of
     * this migration compare equal. Realm compares configurations when the same file is opened
     * more than once and rejects ones that differ.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SDRealmMigration;
    }

    @Override
    public int hashCode() {
        // Every instance returns the class's hash, which keeps hashCode consistent with equals
        // since all instances are equal.
        return SDRealmMigration.class.hashCode();
    }

}
